/*
 * Extends the Play Billing manager from bratenor and keeps a map of owned purchases by SKU. The
 * map is filled from purchase updates and store queries and shrinks when a one-time product is
 * acknowledged. An inner Adapter takes the base manager's listener events and passes them on under
 * the names of Listener. The base constructor needs the adapter before this object exists, so the
 * adapter gets its back-reference right after super returns. Every read and write of the map is
 * synchronized on the map.
 */
package valvirio;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play Store manager of {@link bratenor.BillingManager} seen through the listener that
 * {@link BillingManager} implements; it also remembers which products the store reports as owned.
 */
public class BillingHelper extends bratenor.BillingManager {

    /**
     * onPurchaseError comes from a failed launch in this class; the other calls come through
     * Adapter.
     */
    public interface Listener {
        void onPurchaseError(String sku, int errorCode);

        void onPurchaseUpdated(Purchase purchase);

        void onPurchaseResult(int purchaseResult);

        void onServiceReady();
    }

    // owned purchases by sku, as the store last reported them; consumed ones leave
    private final Map<String, Purchase> purchases = new HashMap<>();
    /**
     * The same Listener the adapter forwards to, used here directly for launch errors.
     */
    private final Listener listener;

    public BillingHelper(Activity activity, Listener listener) {
        // Wraps the listener in a new Adapter and hands both on to the private constructor.
        this(activity, new Adapter(listener));
    }

    private BillingHelper(Activity activity, Adapter adapter) {
        super(activity, adapter);
        // Adapter needs this object to call isSubscription and reach the purchase map, and it can
        // only get it once super has returned.
        adapter.helper = this;
        listener = adapter.listener;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only a successful update with a list is recorded, each purchase replacing the earlier
        // one for its SKU. The base handling then runs in every case, successful or not.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            synchronized (purchases) {
                for (Purchase purchase : list) {
                    purchases.put(purchase.getSku(), purchase);
                }
            }
        }
        super.onPurchasesUpdated(billingResult, list);
    }

    @Override
    public boolean launchPurchaseFlow(String sku) {
        boolean launched = super.launchPurchaseFlow(sku);
        if (!launched) {
            // The error code is ITEM_UNAVAILABLE when the client is ready, otherwise the
            // connection's response code. This lets the caller tell a refused launch on a working
            // connection from a connection problem.
            listener.onPurchaseError(sku, isReady() ? BillingClient.BillingResponseCode.ITEM_UNAVAILABLE : getConnectionState());
        }
        return launched;
    }

    public int getConnectionState() {
        return getBillingResponseCode();
    }

    public boolean isPurchaseValid(Purchase purchase) {
        // Only PURCHASED counts, so a pending purchase kept in the map is not reported as owned.
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    public boolean isPurchased(String sku) {
        synchronized (purchases) {
            Purchase purchase = purchases.get(sku);
            return purchase != null && isPurchaseValid(purchase);
        }
    }

    // one-time products are consumed once granted: they are then no longer owned
    public boolean hasUnconsumedPurchase(String sku) {
        synchronized (purchases) {
            // True for any SKU still in the map that is not a subscription, whatever its purchase
            // state.
            return purchases.containsKey(sku) && !isSubscription(sku);
        }
    }

    // the store's owned purchases of this type, handled as purchase updates
    public void queryPurchases(@BillingClient.SkuType String type) {
        // Uses the synchronous queryPurchases, and a non-OK result leaves the map as it was.
        // Entries are only added or replaced here, never removed.
        Purchase.PurchasesResult result = billingClient.queryPurchases(type);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            onPurchasesUpdated(result.getBillingResult(), result.getPurchasesList());
        }
    }

    public String getDetails(String sku) {
        SkuDetails details = getSkuDetails(sku);
        // Returns an empty string when getSkuDetails has nothing for the SKU, otherwise the
        // store's original JSON.
        return details == null ? "" : details.getOriginalJson();
    }

    // the store manager's events under the names of Listener
    private static final class Adapter implements bratenor.BillingManager.Listener {
        private final Listener listener;
        private BillingHelper helper;

        Adapter(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onPurchaseAcknowledged(Purchase purchase) {
            // Acknowledging a one-time product removes it from the map, so isPurchased and
            // hasUnconsumedPurchase turn false for it, while subscriptions stay owned. The
            // listener hears of the purchase either way.
            if (!helper.isSubscription(purchase)) {
                synchronized (helper.purchases) {
                    helper.purchases.remove(purchase.getSku());
                }
            }
            listener.onPurchaseUpdated(purchase);
        }

        @Override
        public void onConsumed(String token, int resultCode) {
        }

        @Override
        public void onBillingReady() {
            listener.onServiceReady();
        }

        @Override
        public void onBillingResponse(int resultCode) {
            // Response codes go to onPurchaseResult unchanged.
            listener.onPurchaseResult(resultCode);
        }
    }
}
