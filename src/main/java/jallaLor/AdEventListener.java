package jallaLor;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public interface AdEventListener {
    boolean setUserId(String value);

    boolean setEnabled(boolean l);

    boolean setDeviceId(String value);

    boolean trackEvents(List<selnoDor_2> events);

    boolean trackInstalls(List<nJMcZgH_jellyconnect_2> ins);

    boolean trackSessions(List<nJMcZgH_jellyconnect_2> sessions);

    boolean trackPurchases(List<GalvaNix_2> purchases);

    boolean getPercentValue(String value);

    boolean setCurrency(String value);

    void onInit();

    void onDataString(String value);

    void onEventData(String value);

    void onRequestStart(String value);

    boolean isAdFailedChannel(String value);

    void onAdError(String value);

    void onRewardedVideoAdClosed(String value);

    void onAdLoaded(String value);

    void onInterstitialAdClicked(String value);

    void onAdLoadFailed(String value);

    void onAdDismissed(String value);

    void onAdShown(String value);

    void onBannerClicked(String value);
}
