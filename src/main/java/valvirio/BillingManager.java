/*
 * Acts as the single shared bridge between a BillingHelper and the app callback held in Globals.
 * init creates the helper with this object as its listener. setSkus registers product ids and asks
 * the helper for their details. Helper events come back through the Listener methods, which check
 * the sku against the registered sets and forward results to Globals.callback. Two readiness
 * flags, cleared by setSkus and set again by successful detail responses, decide when onSkusReady
 * fires and when isBillingInitSuccess reports true.
 */
package valvirio;

import codec_jellyconnect.StringCodec;
import storage_jellyconnect.PrefsHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

@SuppressWarnings("all")//忽视警告
public class BillingManager implements BillingHelper.Listener {
    static{
        // Assigned in the static block before its declaration below; this is legal because the
        // field has no initializer, so this value is kept.
        TAG = StringCodec.decode(new byte[]{}, "");
    }
    private static String TAG;
    /**
     * Both flags start true, so without a setSkus call readiness depends only on the client;
     * setSkus clears the flag for each non-null list.
     */
    private boolean inAppReady = true;
    private boolean subsReady = true;
    private BillingHelper client;
    private Set<String> inAppSkus = new ArraySet<>();
    private Set<String> subsSkus = new ArraySet<>();

    private BillingManager() {
    }

    //判断计费是否初始化完成
    public boolean isBillingInitSuccess(){
        return client != null && client.isReady() && inAppReady && subsReady;
    }

    /**
     * Built on the first getInstance call; JVM class initialisation creates it once even when the
     * first calls are concurrent.
     */
    private static final class Holder {
        static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isPurchased(String sku) {
        return client.isPurchased(sku);
    }

    /**
     * Example: setSkus(ids, null) clears only inAppReady, so one successful response for that type
     * sets it back and, with subsReady still true, fires onSkusReady. Ids accumulate across calls,
     * and duplicates collapse in the sets.
     */
    public void setSkus(String[] skuListInapp, String[] skuListSubs) {
        if (null != skuListInapp) {
            inAppSkus.addAll(Arrays.asList(skuListInapp));
            inAppReady = false;
            querySkuDetails(StringCodec.decode(new byte[]{}, ""), skuListInapp);
        }
        if (null != skuListSubs) {
            subsSkus.addAll(Arrays.asList(skuListSubs));
            subsReady = false;
            querySkuDetails(StringCodec.decode(new byte[]{}, ""), skuListSubs);
        }
    }

    private void querySkuDetails(@BillingClient.SkuType String type, String[] skuList) {
        // With no client or no connection, no query is sent, so the flag cleared by setSkus stays
        // false until setSkus runs again.
        if (client == null || client.getConnectionState() <= BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            return;
        }
        List<String> skus = new ArrayList<>(Arrays.asList(skuList));

        client.querySkuDetails(type, skus, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // A failed response only logs and changes neither flag, so it never fires
                // onSkusReady; on success, the type string decides which flag this query
                // completes.
                if (billingResult.getResponseCode()!=BillingClient.BillingResponseCode.OK) {
                    Logger.d(StringCodec.decode(new byte[]{}, ""), StringCodec.decode(new byte[]{}, "") + type
                            + StringCodec.decode(new byte[]{}, "") + billingResult.getResponseCode()
                            + StringCodec.decode(new byte[]{}, "") + billingResult.getDebugMessage());
                } else if(TextUtils.equals(type, StringCodec.decode(new byte[]{}, ""))){
                    inAppReady = true;
                }else{
                    subsReady = true;
                }

                if(inAppReady && subsReady){
                    Globals.callback.onSkusReady();
                }
            }
        });
    }

    @Override
    public void onPurchaseError(String sku, int errorCode) {
        Log.d(TAG, StringCodec.decode(new byte[]{}, "") + sku + StringCodec.decode(new byte[]{}, "") + errorCode);
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        Logger.d(TAG, StringCodec.decode(new byte[]{}, "") + purchase.getSku());
        if (purchase.getSku() == null) {
            return;
        }
        // Subscription ids are checked first. The package name is added to the original JSON
        // before forwarding, and if parsing fails the callback still receives an empty string.
        if (client.isPurchaseValid(purchase) && subsSkus.contains(purchase.getSku())) {
            PrefsHelper.save(StringCodec.decode(new byte[]{}, ""), 1, true);
            String json = "";
            try {
                JSONObject jo = new JSONObject(purchase.getOriginalJson());
                jo.put(StringCodec.decode(new byte[]{}, ""), Globals.activity.getPackageName());
                json = jo.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Globals.callback.onSubscriptionPurchased(json);
        } else if (inAppSkus.contains(purchase.getSku()) && client.isPurchaseValid(purchase)) {
            // In-app purchases are forwarded with the original JSON unchanged, plus the signature.
            PrefsHelper.save(StringCodec.decode(new byte[]{}, ""), 1, true);
            Globals.callback.onInAppPurchased(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onPurchaseResult(int purchaseResult) {
        Globals.callback.onPurchaseResult(purchaseResult);
    }

    public void queryPurchases(){
        // Runs only when the connection state equals the OK code, sending one query for each type
        // string.
        if(client != null && client.getConnectionState() == BillingClient.BillingResponseCode.OK){
            client.queryPurchases(StringCodec.decode(new byte[]{}, ""));
            client.queryPurchases(StringCodec.decode(new byte[]{}, ""));
        }
    }

    public boolean launchBillingFlow(String sku) {
        return client != null && client.launchPurchaseFlow(sku);
    }

    public void onResume(Activity activity) {
    }

    public void init(Activity activity) {
        client = new BillingHelper(activity, this);
    }

    public void destroy(Activity activity) {
        if (client != null) {
            client.destroy();
            client = null;
        }
    }

    //是否有已购买但未消耗的物品
    public boolean hasUnconsumedPurchase(String sku) {
        return null != client && client.hasUnconsumedPurchase(sku);
    }

    @Override
    public void onServiceReady() {

    }

    public String getPrice(String sku) {
        // Unlike the null-guarded methods, this one and getDetails and isPurchased use client
        // directly, so init must have run.
        return client.getPrice(sku);
    }

    public String getDetails(String sku) {
        return client.getDetails(sku);
    }
}
