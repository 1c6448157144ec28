/*
 * Keeps one process-wide Context, set by init and null until then, plus a Handler bound to the
 * main thread's looper.
 */
package DraneVo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppContext {
    private static Context context;
    /**
     * Created when the class loads, so it posts to the main thread whether or not init has run.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        AppContext.context = context;
    }

    public static Context getContext() {
        return AppContext.context;
    }

    public static Handler getHandler() {
        return AppContext.HANDLER;
    }
}
