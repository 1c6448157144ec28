/*
 * Keeps one app key for the process; null is stored as the empty string, so getAppKey never
 * returns null.
 */
package DraneVo;

public class AppKeyHolder {
    private static volatile String appKey = "";

    public static void setAppKey(String key) {
        appKey = key == null ? "" : key;
    }

    public static String getAppKey() {
        return appKey;
    }
}
