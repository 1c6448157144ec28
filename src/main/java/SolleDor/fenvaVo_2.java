package SolleDor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** The placeholder put over the game's content until the script has started. */
public class fenvaVo_2 {
    private static final fenvaVo_2 INSTANCE = new fenvaVo_2();
    private View placeholder;

    public static fenvaVo_2 fxnuKxP_jellyconnect() {
        return INSTANCE;
    }

    public void elreVik(Activity activity, ViewGroup content) {
        View view = new View(activity);
        view.setBackgroundColor(Color.BLACK);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        placeholder = view;
    }

    public void YKmnXvA_jellyconnect() {
        View view = placeholder;
        placeholder = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
