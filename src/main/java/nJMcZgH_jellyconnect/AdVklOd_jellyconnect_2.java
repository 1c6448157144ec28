package nJMcZgH_jellyconnect;

import android.app.Activity;

import valvirio.BillingCallback;
import valvirio.BillingManager;
import valvirio.Globals;

/** Static entry to billing for the purchase manager and the script bridge. */
public class AdVklOd_jellyconnect_2 {

    public static void AqvPMks_jellyconnect(Activity activity, BillingCallback callback) {
        Globals.activity = activity;
        Globals.handler = callback;
        BillingManager.getInstance().init(activity);
    }

    public static void SbeM481_jellyconnect(String userId) {
        Globals.userId = userId;
    }

    public static void AqvPMks_jellyconnect(String[] subs, String[] iaps) {
        BillingManager.getInstance().setSkus(iaps, subs);
    }

    public static void PN0ubBp_jellyconnect() {
        BillingManager.getInstance().queryPurchases();
    }

    public static String DraneVo(String sku) {
        return BillingManager.getInstance().getPrice(sku);
    }

    public static String ZZhG6IH_jellyconnect(String sku) {
        return BillingManager.getInstance().getDetails(sku);
    }

    public static boolean qsLc6El_jellyconnect(String sku) {
        return BillingManager.getInstance().isPurchased(sku);
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static boolean launchBillingFlow(String sku) {
        return BillingManager.getInstance().launchBillingFlow(sku);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    public static void selnoDor(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }
}
