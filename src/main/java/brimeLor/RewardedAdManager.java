/*
 * Keeps one rewarded-ad manager per ad unit id in a static map and wraps a MaxRewardedAd in it.
 * getInstance returns the cached manager or builds a new one, whose constructor installs SDK
 * listeners once. Those listeners pass each callback on to the optional caller listeners, report
 * display, click and revenue to AdEventTracker, and also send revenue to Adjust. Callers get an
 * instance, set listeners, call loadAd, wait for onAdLoaded or check isReady, then call showAd.
 */
package brimeLor;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdManager {

    /**
     * Unsynchronized HashMap keyed by ad unit id, so getInstance should be called from a single
     * thread. Entries are never removed in this class, so each manager stays reachable for the
     * life of the process.
     */
    private static final Map<String, RewardedAdManager> INSTANCES = new HashMap<String, RewardedAdManager>();

    private MaxRewardedAd rewardedAd;

    private MaxRewardedAdListener rewardedListener;
    private MaxAdRevenueListener revenueListener;

    // One cached wrapper per ad unit id
    public static RewardedAdManager getInstance(String adUnitId, Activity activity){
        // A repeat id returns the first manager and ignores the new activity. For example,
        // getInstance("a", act1) followed by getInstance("a", act2) returns the manager built with
        // act1 both times.
        RewardedAdManager rewardedAdManager = INSTANCES.get(adUnitId);
        if(rewardedAdManager != null){
            return rewardedAdManager;
        }

        // The constructor is private, so this is the only way to create a manager, and a new one
        // is built only for an id not yet in the map.
        rewardedAdManager = new RewardedAdManager(adUnitId, activity);
        INSTANCES.put(adUnitId, rewardedAdManager);

        return rewardedAdManager;
    }

    private RewardedAdManager(String adUnitId, Activity activity){
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);

        // Each callback is passed to rewardedListener when one is set. onUserRewarded is the point
        // where the caller learns the reward was earned.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if(rewardedListener != null){
                    rewardedListener.onRewardedVideoStarted(ad);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if(rewardedListener != null) {
                    rewardedListener.onRewardedVideoCompleted(ad);
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if(rewardedListener != null) {
                    rewardedListener.onUserRewarded(ad, reward);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if(rewardedListener != null) {
                    rewardedListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError e) {
                if(rewardedListener != null) {
                    rewardedListener.onAdLoadFailed(adUnitId, e);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if(rewardedListener != null) {
                    rewardedListener.onAdDisplayed(ad);
                }

                // Reported after the caller listener runs, so an exception thrown by that listener
                // skips this report.
                AdEventTracker.trackAdEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if(rewardedListener != null) {
                    rewardedListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if(rewardedListener != null) {
                    rewardedListener.onAdClicked(ad);
                }

                AdEventTracker.trackAdEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError e) {
                if(rewardedListener != null) {
                    rewardedListener.onAdDisplayFailed(ad, e);
                }
            }
        });

        // 广告收益监听事件
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // A failure while reporting to Adjust only prints a stack trace, so the caller
                // listener and AdEventTracker still get the revenue event.
                try{
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    adjustAdRevenue.setRevenue(ad.getRevenue(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")); // Revenue value and currency
                    adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName()); // 广告源
                    adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId()); // adUnitId
                    adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement()); // placement
                    Adjust.trackAdRevenue(adjustAdRevenue);
                } catch (Exception e){
                    e.printStackTrace();
                }

                if(revenueListener != null){
                    revenueListener.onAdRevenuePaid(ad);
                }

                AdEventTracker.trackAdEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Replaces any earlier listener. Because the manager is shared per ad unit id, a second caller
     * that sets a listener displaces the first one.
     */
    public void setListener(MaxRewardedAdListener listener){
        rewardedListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener){
        revenueListener = listener;
    }

    /**
     * Delegates to the SDK; check it after loadAd and before showAd.
     */
    public boolean isReady(){
        return rewardedAd.isReady();
    }

    public void showAd(){
        rewardedAd.showAd();
    }

    /**
     * The placement string is handed to the SDK, and the revenue handler above sends
     * ad.getPlacement on to Adjust.
     */
    public void showAd(String placement){
        rewardedAd.showAd(placement);
    }

    /**
     * The result arrives later through onAdLoaded or onAdLoadFailed on the forwarded listener, not
     * as a return value.
     */
    public void loadAd(){
        rewardedAd.loadAd();
    }
}
