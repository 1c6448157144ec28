package jallaLor;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public interface AdEventListener {
    boolean setUserId(String userId);

    boolean setEnabled(boolean enabled);

    boolean setDeviceId(String deviceId);

    boolean onOwnedSubscriptions(List<selnoDor_2> ownedSubscriptions);

    boolean onSubscriptionProducts(List<nJMcZgH_jellyconnect_2> subscriptionProducts);

    boolean onInAppProducts(List<nJMcZgH_jellyconnect_2> inAppProducts);

    boolean onOwnedInAppPurchases(List<GalvaNix_2> ownedInAppPurchases);

    boolean getPercentValue(String value);

    boolean setCurrency(String currency);

    void onInit();

    void onDataString(String data);

    void onRewardedVideoAdShown(String placement);

    void onRewardedVideoAdClicked(String placement);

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
