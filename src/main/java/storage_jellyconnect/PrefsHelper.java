/*
 * Writes one int into the SharedPreferences named after the package, using the activity in
 * Globals; with no activity it does nothing. commit writes before returning, and apply writes in
 * the background.
 */
package storage_jellyconnect;

import android.content.Context;
import android.content.SharedPreferences;

import valvirio.Globals;

public class PrefsHelper {

    public static void save(String key, int value, boolean commit) {
        if (Globals.activity == null) {
            return;
        }
        SharedPreferences.Editor editor = Globals.activity
                .getSharedPreferences(Globals.activity.getPackageName(), Context.MODE_PRIVATE).edit().putInt(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
