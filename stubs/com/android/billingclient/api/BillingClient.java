// Stand-in for Google Play Billing Library 3.0.x (com.android.billingclient:billing); not the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Answers as an unpaid user: no purchases, no history, every purchase flow ends USER_CANCELED.
 * Only a test's own call may register product details (registerSkuDetails) or queue a purchase
 * (queuePurchase); reset() forgets both. Every answer reaches its listener on the main looper.
 */
public class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final List<String> FEATURES = Arrays.asList(
            "subscriptions", "subscriptionsUpdate", "inAppItemsOnVr", "subscriptionsOnVr", "priceChangeConfirmation");

    // what the store holds: set only by tests
    private static final Map<String, SkuDetails> skuDetails = new LinkedHashMap<>();
    private static final Map<String, Purchase> queued = new HashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<Purchase> history = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, whereas Play Billing's client binds to the Play Store service
     * through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the store offers these products. */
    public static synchronized void registerSkuDetails(SkuDetails... details) {
        for (SkuDetails d : details) {
            skuDetails.put(d.getSku(), d);
        }
    }

    /** Test hook: the next purchase flow for this purchase's sku pays and delivers it. */
    public static synchronized void queuePurchase(Purchase purchase) {
        queued.put(purchase.getSku(), purchase);
    }

    /** Test hook: forget registered products, queued, owned and past purchases. */
    public static synchronized void reset() {
        skuDetails.clear();
        queued.clear();
        owned.clear();
        history.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always finishes with OK on the main looper and never calls onBillingServiceDisconnected;
     * Play Billing can report setup failures and lost connections.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        return result(FEATURES.contains(feature) ? BillingResponseCode.OK : BillingResponseCode.DEVELOPER_ERROR);
    }

    /**
     * No purchase screen appears and the activity is ignored. A queued purchase for the sku, or
     * its absence, decides between OK and USER_CANCELED, where Play Billing leaves the choice to
     * the user.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.skuDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        String sku = params.skuDetails.getSku();
        final Purchase purchase;
        final int code;
        synchronized (BillingClient.class) {
            if (!skuDetails.containsKey(sku)) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE);
            }
            if (find(owned, sku, null) != null) {
                purchase = null;
                code = BillingResponseCode.ITEM_ALREADY_OWNED;
            } else {
                purchase = queued.remove(sku);
                code = purchase == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
                if (purchase != null) {
                    owned.add(purchase);
                    history.add(purchase);
                }
            }
        }
        handler.post(() -> listener.onPurchasesUpdated(result(code),
                purchase == null ? null : new ArrayList<>(Collections.singletonList(purchase))));
        return result(BillingResponseCode.OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        final List<SkuDetails> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails d : skuDetails.values()) {
                if (params.getSkusList().contains(d.getSku()) && d.getType().equals(params.getSkuType())) {
                    list.add(d);
                }
            }
        }
        final boolean connected = ready;
        handler.post(() -> detailsListener.onSkuDetailsResponse(
                result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), connected ? list : null));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<Purchase>());
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), ofType(owned, skuType));
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener historyListener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        try {
            for (Purchase p : ofType(history, skuType)) {
                records.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final boolean connected = ready;
        handler.post(() -> historyListener.onPurchaseHistoryResponse(
                result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), connected ? records : null));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final int code;
        synchronized (BillingClient.class) {
            Purchase purchase = find(owned, null, params.getPurchaseToken());
            code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                    : purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
            if (code == BillingResponseCode.OK) {
                owned.remove(purchase);
            }
        }
        handler.post(() -> consumeListener.onConsumeResponse(result(code), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        final int code;
        synchronized (BillingClient.class) {
            Purchase purchase = find(owned, null, params.getPurchaseToken());
            code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                    : purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
            if (code == BillingResponseCode.OK) {
                try {
                    owned.set(owned.indexOf(purchase), purchase.acknowledged());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        handler.post(() -> ackListener.onAcknowledgePurchaseResponse(result(code)));
    }

    // the purchases whose registered product has this type
    private static synchronized List<Purchase> ofType(List<Purchase> purchases, String skuType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : purchases) {
            SkuDetails d = skuDetails.get(p.getSku());
            if (d != null && d.getType().equals(skuType)) {
                list.add(p);
            }
        }
        return list;
    }

    private static Purchase find(List<Purchase> purchases, String sku, String token) {
        for (Purchase p : purchases) {
            if (p.getSku().equals(sku) || p.getPurchaseToken().equals(token)) {
                return p;
            }
        }
        return null;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Does nothing here; Play Billing's build() throws IllegalArgumentException unless this
         * was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds without checks, even with a null listener, for which Play Billing's build()
         * throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
