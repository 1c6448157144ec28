/*
 * Puts a full-size black View over a content view through one shared instance. show adds the view
 * and remembers it, and remove detaches whatever show added last.
 */
package SolleDor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** The placeholder put over the game's content until the script has started. */
public class LaunchPlaceholder {
    /**
     * The only instance. The remembered view lives in it, so show and remove must both go through
     * getInstance to pair up.
     */
    private static final LaunchPlaceholder INSTANCE = new LaunchPlaceholder();
    private View placeholder;

    public static LaunchPlaceholder getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a new view on every call. Only the last one added is remembered for remove.
     */
    public void show(Activity activity, ViewGroup content) {
        View view = new View(activity);
        view.setBackgroundColor(Color.BLACK);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        placeholder = view;
    }

    public void remove() {
        View view = placeholder;
        // Clearing the field first makes a second remove do nothing. A view without a ViewGroup
        // parent is only forgotten, not detached.
        placeholder = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
