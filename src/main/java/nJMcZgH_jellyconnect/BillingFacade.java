/*
 * A static front over BillingManager's single instance. init must run first: it stores the
 * activity and callback in Globals before starting the manager with the activity. The other calls
 * forward to that same instance, except setUserId, which only stores into Globals.
 */
package nJMcZgH_jellyconnect;

import android.app.Activity;

import valvirio.BillingCallback;
import valvirio.BillingManager;
import valvirio.Globals;

/** Static entry to billing for the purchase manager and the script bridge. */
public class BillingFacade {

    public static void init(Activity activity, BillingCallback callback) {
        // Globals are filled before BillingManager.init, so whatever the manager reads from them
        // during start-up is already set.
        Globals.activity = activity;
        Globals.callback = callback;
        BillingManager.getInstance().init(activity);
    }

    public static void setUserId(String userId) {
        Globals.userId = userId;
    }

    public static void setSkus(String[] subs, String[] iaps) {
        // The order flips here: BillingManager.setSkus takes in-app products first and
        // subscriptions second.
        BillingManager.getInstance().setSkus(iaps, subs);
    }

    public static void queryPurchases() {
        // Refreshes the owned purchases from the store; isPurchased reads what the last refresh
        // left.
        BillingManager.getInstance().queryPurchases();
    }

    public static String getPrice(String sku) {
        return BillingManager.getInstance().getPrice(sku);
    }

    public static String getDetails(String sku) {
        return BillingManager.getInstance().getDetails(sku);
    }

    public static boolean isPurchased(String sku) {
        return BillingManager.getInstance().isPurchased(sku);
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static boolean launchBillingFlow(String sku) {
        // Returns the manager's answer on whether the flow was launched, not whether anything was
        // bought.
        return BillingManager.getInstance().launchBillingFlow(sku);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    public static void destroy(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }
}
