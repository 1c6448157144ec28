/*
 * Keeps process-wide static state: the Application handed to init, a replaceable string map, a
 * fixed string set, and a helper that strips one brimeLor-derived substring from URLs.
 */
package fenvaVo;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppContext {
    private static Application application;

    private static Map<String, String> stringMap = new HashMap<>();

    private static Set<String> stringSet = new HashSet<>();


    /**
     * Removes every occurrence of that substring; a null url throws NullPointerException.
     */
    public static String strip(String url) {
        return url
                .replace(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }


    /**
     * Until this runs, getApplication returns null.
     */
    public static void init(Application application) {
        AppContext.application = application;
    }


    public static Application getApplication() {
        return application;
    }

    /**
     * A null map is ignored, so getStringMap never returns null; a non-null map is stored by
     * reference.
     */
    public static void setStringMap(Map<String, String> map) {
        if (map != null) {
            stringMap = map;
        }
    }

    public static Map<String, String> getStringMap() {
        return stringMap;
    }

    /**
     * Always returns the same mutable set, so changes made through it are seen by every caller.
     */
    public static Set<String> getStringSet() {
        return stringSet;
    }

}
