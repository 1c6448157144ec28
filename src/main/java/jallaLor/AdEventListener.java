/*
 * Declares callbacks for user and device ids, the enabled state, currency, purchase and product
 * lists, raw data strings and ad show, click, reward and close events. BaseAdEventListener
 * implements every one of them by forwarding a string through its send method.
 */
package jallaLor;

import com.appsflyer.CacheEntry;
import com.appsflyer.UnconsumedOrder;
import com.appsflyer.ProductInfo;

import java.util.List;

public interface AdEventListener {
    /**
     * In BaseAdEventListener each boolean result is the return value of send, not a check of the
     * argument.
     */
    boolean setUserId(String userId);

    boolean setEnabled(boolean enabled);

    boolean setDeviceId(String deviceId);

    boolean onUnconsumedOrders(List<UnconsumedOrder> unconsumedOrders);

    boolean onSubscriptionProducts(List<ProductInfo> subscriptionProducts);

    boolean onInAppProducts(List<ProductInfo> inAppProducts);

    boolean onPurchasedItems(List<CacheEntry> purchasedItems);

    boolean getPercentValue(String value);

    boolean setCurrency(String currency);

    void onInit();

    void onDataString(String data);

    void onRewardedVideoAdShown(String placement);

    void onRewardedVideoAdClicked(String placement);

    /**
     * BaseAdEventListener forwards the channel string and returns whatever send reports.
     */
    boolean isAdFailedChannel(String adChannel);

    void onRewardedVideoAdRewarded(String placement);

    void onRewardedVideoAdClosed(String placement);

    void onInterstitialAdShown(String placement);

    void onInterstitialAdClicked(String placement);

    void onInterstitialAdClosed(String placement);

    void onBannerAdClosed(String placement);

    void onBannerAdShown(String placement);

    void onBannerAdClicked(String placement);
}
