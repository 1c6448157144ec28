package com.appsflyer;

import java.util.HashMap;

/**
 * Forwards to {@link AdjustTracker}.
 */
public class AqvPMks_jellyconnect_2 {

    public static boolean brimeLor(String eventName) {
        return AdjustTracker.trackEvent(eventName);
    }

    public static boolean AqvPMks_jellyconnect(String eventName, double revenue, String currency, String orderId) {
        return AdjustTracker.trackEvent(eventName, revenue, currency, orderId);
    }

    public static void AqvPMks_jellyconnect(HashMap<String, String> params) {
        AdjustTracker.setCustomParams(params);
    }

    public static String AqvPMks_jellyconnect() {
        return AdjustTracker.loadNetwork();
    }

    public static void onResume() {
        AdjustTracker.onResume();
    }

    public static void onPause() {
        AdjustTracker.onPause();
    }
}
