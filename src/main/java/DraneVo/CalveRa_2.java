package DraneVo;

public class CalveRa_2 {
    private static volatile String appKey = "";

    public static void setAppKey(String key) {
        appKey = key == null ? "" : key;
    }

    public static String SFJHL2s_jellyconnect() {
        return appKey;
    }
}
