/*
 * Wraps one Activity's Play Billing client: it connects, caches SkuDetails fetched by
 * querySkuDetails, launches purchase flows, and turns purchases into acknowledgements or
 * consumptions reported to a Listener. Purchases reach onPurchasesUpdated either from the library
 * after a flow or replayed by handlePurchasesResult after queryPurchases or queryPurchaseHistory.
 * Service calls go through runWhenConnected, which reconnects first when the connected flag is
 * false. The SKU cache is guarded by locking skuDetailsMap, and isSubscription prefers its cached
 * type over a SKU prefix check, so querying details before purchases arrive changes how each
 * purchase is settled.
 */
package bratenor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import crypto_jellyconnect.StringCipher;
import tracking_jellyconnect.Tracker;
import valvirio.Globals;
import valvirio.Logger;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static final String CONFIG = StringCipher.decrypt(new byte[]{}, "");
    /**
     * billingResponseCode holds this until the first setup callback writes the real code, and
     * since the library's OK code is 0, isReady stays false until then.
     */
    public static final int RESPONSE_UNSET = -1;

    private static String TAG = StringCipher.decrypt(new byte[]{}, "");
    /**
     * Set to null by destroy after endConnection; handlePurchasesResult checks for that null and
     * drops results.
     */
    protected BillingClient billingClient;

    private final Activity mActivity;
    /**
     * Keyed by SKU string and filled only by querySkuDetails; a later query for the same SKU
     * replaces the earlier entry.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Gains a purchase when its acknowledge or successful consume callback runs, and is cleared by
     * handlePurchasesResult before a fresh list is replayed.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();
    private final Listener listener;
    /**
     * Created lazily by consume; tokens are added and not removed, so a token stays marked for
     * this object's lifetime.
     */
    private Set<String> consumingTokens;
    /**
     * True after a setup callback returns OK, false after the service disconnects;
     * runWhenConnected uses it to decide whether to reconnect first.
     */
    private boolean connected;
    /**
     * Last setup response code; connect writes it only after its onReady Runnable has run.
     */
    private int billingResponseCode = RESPONSE_UNSET;

    /**
     * Builds the client with pending purchases enabled and this object as the purchase listener,
     * then connects; the listener hears onBillingReady only when setup returns OK.
     */
    public BillingManager(Activity activity, Listener listener) {
        Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));

        mActivity = activity;
        this.listener = listener;

        billingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build();

        Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        connect(new Runnable() {
            @Override
            public void run() {
                // Notifying the listener that billing client is ready
                listener.onBillingReady();
                Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
            }
        });

    }

    /**
     * Reads the stored setup code, not the connected flag, so it stays true after a disconnect.
     * Inside the onReady Runnable it still reports the previous code, RESPONSE_UNSET on first
     * setup, because connect updates the code after running onReady.
     */
    public boolean isReady() {
        return billingResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the formatted price from cached details, or an empty string when the SKU has not
     * been queried yet or maps to null.
     */
    public String getPrice(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails skuDetails = skuDetailsMap.get(sku);
                if (skuDetails != null) {
                    return skuDetails.getPrice();
                }
            }

            return "";
        }
    }

    /**
     * Same lookup as getPrice but returns the original, pre-discount price, with the same
     * empty-string fallback.
     */
    public String getOriginalPrice(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails skuDetails = skuDetailsMap.get(sku);
                if (skuDetails != null) {
                    return skuDetails.getOriginalPrice();
                }
            }

            return "";
        }
    }

    /**
     * Returns null both when the SKU was never cached and when it maps to null.
     */
    public SkuDetails getSkuDetails(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return skuDetailsMap.get(sku);
            }
            return null;
        }
    }

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // The listener receives the raw code first for every result, including cancels, errors and
        // the synthetic OK used by handlePurchasesResult.
        int responseCode = billingResult.getResponseCode();
        listener.onBillingResponse(responseCode);
        // Only an OK result with a non-null list reaches handlePurchase; an OK with a null list
        // falls through to the final logging branch.
        if (responseCode == BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingResponseCode.USER_CANCELED) {
            Logger.d(TAG, StringCipher.decrypt(new byte[]{}, ""));
            Toast.makeText(mActivity, StringCipher.decrypt(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            Logger.d(TAG, StringCipher.decrypt(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    /**
     * Returns false when the SKU is not cached, so querySkuDetails must have completed for it
     * first; the lock stays held while the flow launches.
     */
    public boolean launchPurchaseFlow(String sku) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(sku)) {
                return false;
            }

            return launchPurchaseFlow(skuDetailsMap.get(sku));
        }
    }

    public boolean launchPurchaseFlow(SkuDetails skuDetails) {
        // Needs a setup that returned OK; true here means only that the flow started, and the
        // purchase outcome arrives later through onPurchasesUpdated.
        if (!isReady()) {
            return false;
        }

        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = billingClient.launchBillingFlow(mActivity, flowParams);

        return result.getResponseCode() == BillingResponseCode.OK;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * Ends the connection and drops the client only when the client reports ready; otherwise the
     * reference is kept.
     */
    public void destroy() {
        Logger.d(TAG, StringCipher.decrypt(new byte[]{}, ""));

        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Once connected, fetches details for the given SKUs and type, caches each result by its own
     * getSku value, then hands the unchanged result to skuListener whatever its code.
     */
    public void querySkuDetails(@BillingClient.SkuType final String type, final List<String> skus, final SkuDetailsResponseListener skuListener) {

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skus).setType(type);
                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Caching happens only on OK with a non-null list; failures still reach
                        // skuListener below, possibly with a null list.
                        if (billingResult.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null) {
                            synchronized (skuDetailsMap) {
                                for (SkuDetails details : skuDetailsList) {
                                    Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + details);
                                    skuDetailsMap.put(details.getSku(), details);
                                }
                            }
                        }
                        skuListener.onSkuDetailsResponse(billingResult, skuDetailsList);
                    }
                });
            }
        });
    }

    /**
     * Deduplicates by token before any connection work, so a second call with the same token
     * returns at once even if the first consumption failed or never ran; the callback forwards
     * every result code to listener.onConsumed.
     */
    public void consume(final String token, String msg) {
        if (consumingTokens == null) {
            consumingTokens = new HashSet<>();
        } else if (consumingTokens.contains(token)) {
            Logger.v(TAG, StringCipher.decrypt(new byte[]{}, ""));
            return;
        }
        consumingTokens.add(token);

        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                listener.onConsumed(purchaseToken, billingResult.getResponseCode());
            }
        };

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder params = ConsumeParams.newBuilder();
                params.setPurchaseToken(token);
                billingClient.consumeAsync(params.build(), consumeListener);
            }
        });
    }

    public int getBillingResponseCode() {
        return billingResponseCode;
    }

    /**
     * Settles a single purchase: those not yet in the PURCHASED state, such as pending ones,
     * return before anything is acknowledged or consumed.
     */
    private void handlePurchase(final Purchase purchase) {
        Tracker tracker = new Tracker();
        tracker.uid = Globals.userId;
        tracker.sku = purchase.getSku();
        Logger.d(TAG, String.format(StringCipher.decrypt(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));

        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        // Grant entitlement to the user: subscriptions are acknowledged
        if (isSubscription(purchase)) {
            // Subscriptions are acknowledged; the callback records the purchase and notifies the
            // listener without checking the result code, and tracks only purchases with a
            // non-empty order id.
            AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
            params.setPurchaseToken(purchase.getPurchaseToken());
            billingClient.acknowledgePurchase(params.build(), new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    acknowledgedPurchases.add(purchase);
                    listener.onPurchaseAcknowledged(purchase);
                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                        trackPurchase(purchase, StringCipher.decrypt(new byte[]{}, ""));
                    }
                }
            });
        }
        else {
            // Grant entitlement to the user: one-time products are consumed
            ConsumeParams.Builder params = ConsumeParams.newBuilder();
            // One-time products are consumed, which lets them be bought again; only an OK result
            // records, notifies and tracks the purchase.
            params.setPurchaseToken(purchase.getPurchaseToken());
            billingClient.consumeAsync(params.build(), new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        acknowledgedPurchases.add(purchase);
                        listener.onPurchaseAcknowledged(purchase);
                        trackPurchase(purchase, StringCipher.decrypt(new byte[]{}, ""));
                    }
                }
            });
        }

        // Both branches above are asynchronous, so this log runs before either callback has fired.
        Logger.d(TAG, StringCipher.decrypt(new byte[]{}, "") + purchase + StringCipher.decrypt(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());

    }

    /**
     * A cached SKU is classed by comparing its details type with a StringCipher constant; an
     * uncached SKU is decided by whether it starts with another constant, so results can differ
     * before and after querySkuDetails.
     */
    public boolean isSubscription(Purchase purchase) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(purchase.getSku())) {
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(), StringCipher.decrypt(new byte[]{}, ""));
            }
            return purchase.getSku().startsWith(StringCipher.decrypt(new byte[]{}, ""));
        }
    }

    /**
     * Same rule as the Purchase overload, applied to a bare SKU string.
     */
    public boolean isSubscription(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(skuDetailsMap.get(sku).getType(), StringCipher.decrypt(new byte[]{}, ""));
            }
            return sku.startsWith(StringCipher.decrypt(new byte[]{}, ""));
        }
    }

    // Handle a result from querying of purchases and report an updated list to the listener
    private void handlePurchasesResult(Purchase.PurchasesResult result) {
        // Results are dropped when the client was destroyed or the query did not return OK.
        if (billingClient == null || result.getResponseCode() != BillingResponseCode.OK) {
            Logger.d(TAG, StringCipher.decrypt(new byte[]{}, "") + result.getResponseCode() + StringCipher.decrypt(new byte[]{}, ""));
            return;
        }

        Logger.d(TAG, StringCipher.decrypt(new byte[]{}, ""));

        // Update the purchases inventory with new list of purchases
        acknowledgedPurchases.clear();
        // The list is replayed through onPurchasesUpdated with a freshly built OK result, so
        // listener.onBillingResponse receives OK and every purchase passes through handlePurchase
        // again, including ones already acknowledged earlier.
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(BillingResponseCode.OK);
        onPurchasesUpdated(builder.build(), result.getPurchasesList());
    }

    /**
     * A synchronous feature check on the client; any non-OK code counts as unsupported.
     */
    public boolean isSubscriptionsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(StringCipher.decrypt(new byte[]{}, ""));
        if (billingResult.getResponseCode() != BillingResponseCode.OK) {
            Logger.d(TAG, StringCipher.decrypt(new byte[]{}, "") + billingResult.getResponseCode());
        }
        return billingResult.getResponseCode() == BillingResponseCode.OK;
    }

    // Query purchases across various use cases and deliver the result in a formalized way through
    // a listener
    public void queryPurchases() {
        // Runs once connected: it queries one purchase type synchronously, and if subscriptions
        // are supported, queries the other type too. Both time logs measure from the same start,
        // so the second covers both queries.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();

                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(StringCipher.decrypt(new byte[]{}, ""));
                Logger.v(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + (System.currentTimeMillis() - time) + StringCipher.decrypt(new byte[]{}, ""));

                // If there are subscriptions supported, we add subscription rows as well
                if (isSubscriptionsSupported()) {
                    Purchase.PurchasesResult subscriptionResult = billingClient.queryPurchases(StringCipher.decrypt(new byte[]{}, ""));
                    Logger.v(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + (System.currentTimeMillis() - time) + StringCipher.decrypt(new byte[]{}, ""));
                    Logger.v(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + subscriptionResult.getResponseCode() + StringCipher.decrypt(new byte[]{}, "") + subscriptionResult.getPurchasesList().size());

                    if (subscriptionResult.getResponseCode() == BillingResponseCode.OK) {
                        // Subscription purchases are appended to the first result's own list, so
                        // the merged result keeps the first query's response code and is dropped
                        // as a whole by handlePurchasesResult if that first query failed.
                        purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                    } else {
                        Logger.e(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                    }
                }
                else if (purchasesResult.getResponseCode() == BillingResponseCode.OK) {
                    Logger.v(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                } else {
                    Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + purchasesResult.getResponseCode());
                }
                handlePurchasesResult(purchasesResult);

            }
        });
    }

    /**
     * Once connected, fetches purchase history for the given type, returning early when that type
     * equals the StringCipher constant and subscriptions are unsupported.
     */
    public void queryPurchaseHistory(@BillingClient.SkuType final String type) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {

                if (type.equals(StringCipher.decrypt(new byte[]{}, "")) && !isSubscriptionsSupported()) {
                    return;
                }

                billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult,
                                                          List<PurchaseHistoryRecord> list) {
                        try {
                            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                List<Purchase> purchases = new ArrayList<Purchase>();
                                // Each history record becomes a Purchase built from its JSON and
                                // signature, so records then flow through handlePurchase like live
                                // purchases and can be acknowledged or consumed.
                                for (PurchaseHistoryRecord record : list) {
                                    Purchase purchase = new Purchase(record.getOriginalJson(), record.getSignature());
                                    purchases.add(purchase);
                                }
                                Purchase.PurchasesResult purchasesResult = new Purchase.PurchasesResult(billingResult, purchases);
                                Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + billingResult + StringCipher.decrypt(new byte[]{}, "") + purchasesResult.getPurchasesList());
                                handlePurchasesResult(purchasesResult);
                            } else {
                                Log.d(StringCipher.decrypt(new byte[]{}, ""), String.format(StringCipher.decrypt(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            }
                        } catch (Exception ex) {
                            // Any exception in this callback, such as one from building a Purchase
                            // out of record JSON, is printed and swallowed, so the listener hears
                            // nothing for that query.
                            ex.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    /**
     * Starts an asynchronous connection and serves both initial setup and reconnection from
     * runWhenConnected. On a non-OK setup, onReady is dropped without running.
     */
    public void connect(final Runnable onReady) {
        // Start setup. This is asynchronous and the specified listener will be called once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                final int responseCode = billingResult.getResponseCode();
                Logger.d(StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, "") + responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onReady != null) onReady.run();
                }
                billingResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared; no reconnect is started here, so the next
                // runWhenConnected call triggers one.
                connected = false;
            }
        });
    }

    // This lets client to run some payment-process related commands only when the
    // client is connected - otherwise it will wait for a re-connection result
    private void runWhenConnected(Runnable runnable) {
        // Runs the task synchronously on the caller's thread when connected; otherwise it runs
        // later from the setup callback, or never if setup fails.
        if (connected) {
            runnable.run();
        } else {
            connect(runnable);
        }
    }

    /**
     * Track In-App purchases and subscriptions through AppsFlyer and a tracker loaded by reflection
     */
    private void trackPurchase(Purchase purchase, String purchaseKind) {
        // Tracking needs cached SkuDetails for the SKU; without them the purchase is silently not
        // reported.
        if (purchase == null) {
            return;
        }
        SkuDetails skuDetails = this.getSkuDetails(purchase.getSku());
        if (skuDetails == null) {
            return;
        }
        // Map the requested event to the event name that gets reported
        String defaultEvent = StringCipher.decrypt(new byte[]{}, "");
        // The event name depends on purchaseKind: one matching the StringCipher constant gets its
        // own event, any other gets the default.
        String event = TextUtils.equals(purchaseKind, StringCipher.decrypt(new byte[]{}, ""))
                ? StringCipher.decrypt(new byte[]{}, "") : defaultEvent;
        // Micros are divided by a million, e.g. 1990000 micros gives a price of 1.99.
        double price = skuDetails.getPriceAmountMicros() / 1E6;
        String currency = skuDetails.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();
        // Each tracker call sits in its own try block, so a failure in this first one does not
        // stop the reflective one below.
        try {
    		com.appsflyer.AdjustTracker.trackEvent(event, price, currency, orderId);
		} catch (Exception e) {
			e.printStackTrace();
		}

        try {
            // Looks up a static method taking Context, String and String by names from
            // StringCipher, and invokes it with a null receiver, the application context of
            // Globals.activity, the event, and a string joining price, currency and micros with
            // constant separators; every failure is printed and swallowed.
            Method method = Class.forName(StringCipher.decrypt(new byte[]{}, "")).getMethod(StringCipher.decrypt(new byte[]{}, ""), Context.class, String.class, String.class);
            method.invoke(null, Globals.activity.getApplicationContext(), event,
                    skuDetails.getPrice() + StringCipher.decrypt(new byte[]{}, "") + currency + StringCipher.decrypt(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A single-method callback carrying an integer result code.
     */
    public interface ResponseCallback {
        void onResponse(int resultCode);
    }

    // Listener to the updates that happen when purchases list was updated or consumption of the item was finished
    public interface Listener {
        /**
         * Called after a subscription's acknowledge callback, whatever its code, or after an OK
         * consumption in handlePurchase.
         */
        void onPurchaseAcknowledged(Purchase purchase);

        /**
         * Called from consume with the library's result code, including failures.
         */
        void onConsumed(String token, int resultCode);

        /**
         * Fired only from the constructor's connect, and only when setup returns OK.
         */
        void onBillingReady();

        /**
         * Receives the code of every onPurchasesUpdated call, including replays from purchase and
         * history queries.
         */
        void onBillingResponse(int resultCode);
    }
}
