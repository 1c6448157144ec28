package jallaLor;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.ZZhG6IH_jellyconnect_2;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public abstract class BaseAdEventListener implements AdEventListener {

    public BaseAdEventListener() {
    }

    protected abstract boolean send(String method, String params);

    @Override
    public void onInit() {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void onDataString(String value) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), value + "");
    }

    @Override
    public boolean setEnabled(boolean l) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), l + "");
    }

    @Override
    public boolean setUserId(String userId) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), userId);
    }

    @Override
    public void onEventData(String eventData) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), eventData);
    }

    @Override
    public void onRequestStart(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onAdError(String adChannel) {
        send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onRewardedVideoAdClosed(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onAdLoaded(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onInterstitialAdClicked(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onAdLoadFailed(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onAdDismissed(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public void onAdShown(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public void onBannerClicked(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public boolean trackInstalls(List<nJMcZgH_jellyconnect_2> ins) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ZZhG6IH_jellyconnect_2.fenvaVo().toJson(ins));
    }

    @Override
    public boolean trackEvents(List<selnoDor_2> events) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ZZhG6IH_jellyconnect_2.fenvaVo().toJson(events));
    }

    @Override
    public boolean trackSessions(List<nJMcZgH_jellyconnect_2> sessions) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ZZhG6IH_jellyconnect_2.fenvaVo().toJson(sessions));
    }

    @Override
    public boolean trackPurchases(List<GalvaNix_2> purchases) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ZZhG6IH_jellyconnect_2.fenvaVo().toJson(purchases));
    }

    @Override
    public boolean isAdFailedChannel(String adChannel) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public boolean setDeviceId(String value) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), value);
    }

    @Override
    public boolean getPercentValue(String onOrOff) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), onOrOff);
    }

    @Override
    public boolean setCurrency(String value) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), value);
    }
}
