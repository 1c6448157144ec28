/*
 * Wraps one private SharedPreferences file, named from the package name plus a brimeLor result,
 * with typed put and get overloads, a debuggable-flag check, and JSONObject put helpers that
 * swallow errors. The file is opened by the first call that passes a non-null context and reused
 * afterwards, whatever context later calls pass. Every put uses commit, so it blocks until the
 * value is written to disk.
 */
package fenvaVo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class PrefsHelper {

    private static SharedPreferences prefs;


    /**
     * Synchronized so concurrent first calls open the file only once; after that, the context
     * argument is not used.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }


    /**
     * A null context makes every put a silent no-op, with nothing written.
     */
    public static void putValue(Context context, String key, int value) {
        if (context == null) return;
        getPrefs(context).edit().putInt(key, value).commit();
    }


    public static void putValue(Context context, String key, float value) {
        if (context == null) return;
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putValue(Context context, String key, long value) {
        if (context == null) return;
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putValue(Context context, String key, String value) {
        if (context == null) return;
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        if (context == null) return;
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Getters return defValue when context is null or the key is absent; a key stored under
     * another type makes SharedPreferences throw ClassCastException.
     */
    public static int getValue(Context context, String key, int defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getInt(key, defValue);
    }

    public static float getValue(Context context, String key, float defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getFloat(key, defValue);
    }

    public static long getValue(Context context, String key, long defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getLong(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getString(key, defValue);
    }

    /**
     * defValue is unboxed for getBoolean, so a null defValue with a non-null context throws
     * NullPointerException; with a null context it is returned as null.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getBoolean(key, defValue);
    }

    /**
     * Unlike the other methods this has no null check, so a null context throws; it tests the
     * debuggable flag of the installed application.
     */
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * On JSONException the stack trace is printed and the object is left without the new entry;
     * org.json raises it for a null key.
     */
    public static void putJsonValue(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonValue(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonValue(JSONObject jsonObject, String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonValue(JSONObject jsonObject, String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonValue(JSONObject jsonObject, String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * NaN and infinite values make org.json throw JSONException, so such values are dropped here.
     */
    public static void putJsonValue(JSONObject jsonObject, String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
