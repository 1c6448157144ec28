package DraneVo;

import java.util.Map;

public class GalvaNix_2 {

    public static void AqvPMks_jellyconnect(String id, int count, boolean force) {
        AnalyticsManager.logEvent(id, count, force);
    }

    public static void AqvPMks_jellyconnect(String name, String label, boolean force) {
        AnalyticsManager.logEventPair(name, label, force);
    }

    public static void AqvPMks_jellyconnect(String id, Map<String, Object> data, boolean force) {
        AnalyticsManager.logEvent(id, data, force);
    }

    public static void AqvPMks_jellyconnect(String id, Map<String, Object> data, boolean force, boolean enableEdit) {
        AnalyticsManager.logEvent(id, data, force, enableEdit);
    }

    public static void onLoginSuccess(String id, String url) {
        AnalyticsManager.onLoginSuccess(id, url);
    }
}
