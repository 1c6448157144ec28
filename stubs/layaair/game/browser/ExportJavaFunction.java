// Stand-in for the LayaAir engine's bridge to the game's script (layaair.game.browser); not the real engine.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps every call back to the script, in order: what the game's script would receive. */
public class ExportJavaFunction {
    public static final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());

    public static void CallBackToJS(Object clazz, String method, Object value) {
        calls.add(new Call(clazz, method, value));
    }

    public static void clear() {
        calls.clear();
    }

    public static final class Call {
        public final Object clazz;
        public final String method;
        public final Object value;

        Call(Object clazz, String method, Object value) {
            this.clazz = clazz;
            this.method = method;
            this.value = value;
        }

        @Override
        public String toString() {
            return method + "(" + value + ")";
        }
    }
}
