/*
 * Implements every AdEventListener callback by turning its argument into a string and passing it,
 * with a method key from brimeLor, to the abstract send. A subclass therefore decides where each
 * call goes. Boolean callbacks return send's result, and void callbacks discard it. Lists become
 * JSON text through GsonHolder's Gson, while booleans and plain strings pass by concatenation or
 * as they are.
 */
package jallaLor;

import com.appsflyer.CacheEntry;
import com.appsflyer.GsonHolder;
import com.appsflyer.UnconsumedOrder;
import com.appsflyer.ProductInfo;

import java.util.List;

public abstract class BaseAdEventListener implements AdEventListener {

    public BaseAdEventListener() {
    }

    /**
     * Subclasses receive a method key and a string payload. Their return value becomes the result
     * of each boolean callback.
     */
    protected abstract boolean send(String method, String params);

    @Override
    public void onInit() {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void onDataString(String data) {
       // Appending "" turns a null data argument into the text "null" instead of passing null.
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), data + "");
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        // The payload is the text "true" or "false".
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), enabled + "");
    }

    @Override
    public boolean setUserId(String userId) {
        // The userId is passed as it is, so a null id reaches send unchanged.
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), userId);
    }

    @Override
    public void onRewardedVideoAdShown(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onRewardedVideoAdClicked(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onRewardedVideoAdRewarded(String placement) {
        send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onRewardedVideoAdClosed(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onInterstitialAdShown(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onInterstitialAdClicked(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onInterstitialAdClosed(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), placement);
    }

    @Override
    public void onBannerAdClosed(String placement) {
       // The placement is not sent; all three banner callbacks pass an empty payload.
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public void onBannerAdShown(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public void onBannerAdClicked(String placement) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> subscriptionProducts) {
        // The product list is serialized to JSON text before sending, so send receives a string
        // and never a list.
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(subscriptionProducts));
    }

    @Override
    public boolean onUnconsumedOrders(List<UnconsumedOrder> unconsumedOrders) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(unconsumedOrders));
    }

    @Override
    public boolean onInAppProducts(List<ProductInfo> inAppProducts) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(inAppProducts));
    }

    @Override
    public boolean onPurchasedItems(List<CacheEntry> purchasedItems) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(purchasedItems));
    }

    @Override
    public boolean isAdFailedChannel(String adChannel) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public boolean setDeviceId(String deviceId) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), deviceId);
    }

    @Override
    public boolean getPercentValue(String onOrOff) {
        // The onOrOff argument is forwarded unchanged; nothing here computes a percent.
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), onOrOff);
    }

    @Override
    public boolean setCurrency(String currency) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), currency);
    }
}
