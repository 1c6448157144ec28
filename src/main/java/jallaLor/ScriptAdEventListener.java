/*
 * The default dispatcher delegate, which sends each event to the game script through CallBackToJS
 * on elreVik_2. While ActivityLifecycleHelper is not enabled it refuses, so the dispatcher keeps
 * the event for replay.
 */
package jallaLor;

import layaair.game.browser.ExportJavaFunction;

// Default delegate of the dispatcher: hands each event to the game's script.
public class ScriptAdEventListener extends BaseAdEventListener {

    @Override
    protected boolean send(String method, String params) {
        // Until the script has called init it cannot take events: the dispatcher keeps them and replays them then.
        if (!ActivityLifecycleHelper.getInstance().enabled) {
            return false;
        }
        // Returning true makes the dispatcher drop any kept copy of this value.
        ExportJavaFunction.CallBackToJS(elreVik_2.class, method, params);
        return true;
    }
}
