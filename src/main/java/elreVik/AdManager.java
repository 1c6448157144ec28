/*
 * Routes an app's ad requests through a single shared instance that connects the rewarded video,
 * interstitial and banner managers to jallaLor.AdEventDispatcher. initialize must be called before
 * anything else: it sets up MaxSdkHelper with the activity, then registers a listener on each
 * manager and starts rewarded and interstitial loading and banner setup. The has and show methods
 * pass the placement straight to each manager's singleton. showInterstitialAd adds two checks
 * first, a percentage roll and a minimum gap since the last display. Closing a rewarded video also
 * refreshes that time, so the gap covers both formats.
 */
package elreVik;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.MaxSdkHelper;

import java.util.Date;

public class AdManager {
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    /**
     * Created eagerly when the class loads; with the private constructor below, getInstance always
     * returns this one object.
     */
    private final static AdManager INSTANCE = new AdManager();


    private AdManager() {

    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * MaxSdkHelper.init runs first so it happens before any manager's load or initialize call
     * below; the banner container is handed on to the banner manager.
     */
    public void initialize(final Activity activity, ViewGroup bannerFrameLayout) {
        MaxSdkHelper.init(activity);

        initRewardedVideo(activity);
        initInterstitial(activity);
        initBanner(activity, bannerFrameLayout);
    }

    public boolean hasRewardedVideo(String placement) {
        return RewardedVideoManager.getInstance().hasRewardedVideo(placement);
    }

    public void showRewardedVideo(String placement) {
        RewardedVideoManager.getInstance().showRewardedVideo(placement);
    }

    public boolean hasInterstitialAd(String placement) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(placement);
    }

    /**
     * The percentage roll is checked before the interval, and either failure logs and returns
     * without asking InterstitialAdManager to show.
     */
    public void showInterstitialAd(String placement) {

        // Skip when the remote configuration does not allow interstitials
        if (!SolleDor.CommonUtils.rollPercent(brariNor.AnalyticsManager.getInstance().getPercent())) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }

        // Enforce the configured minimum interval (in seconds) between interstitials
        if ((new Date()).getTime() - InterstitialAdManager.getInstance().getLastDisplayTime() < brariNor.RemoteConfigManager.getInstance().getThreshold() * 1000.f) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }

        InterstitialAdManager.getInstance().showInterstitialAd(placement);
    }


    /**
     * align is passed unchanged to BannerAdManager.
     */
    public void showBannerAd(int align) {
        BannerAdManager.getInstance().showBannerAd(align);
    }

    public void hideBannerAd() {
        BannerAdManager.getInstance().hideBannerAd();
    }

    private void initRewardedVideo(Activity activity) {
        // Each callback forwards its placement to the matching rewarded-video event on the
        // dispatcher; load success and load failure send nothing.
        RewardedVideoManager.getInstance().setListener(new RewardedAdCallback() {
            @Override
            public void onAdHidden(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onRewardedVideoAdClosed(placement);

                // Resets the interstitial clock when a rewarded video closes, so
                // showInterstitialAd's interval check also blocks an interstitial right after one.
                InterstitialAdManager.getInstance().updateLastDisplayTime();
            }

            @Override
            public void onAdLoadFailed(String placement) {
            }

            @Override
            public void onAdDisplayed(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onRewardedVideoAdShown(placement);
            }

            @Override
            public void onAdLoaded(String placement) {
            }

            @Override
            public void onAdClicked(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onRewardedVideoAdClicked(placement);
            }

            @Override
            public void onAdRewarded(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onRewardedVideoAdRewarded(placement);
            }
        }).load(activity);
    }

    private void initInterstitial(Activity activity) {
        // Uses the same callback type as rewarded video; only hidden, displayed and clicked reach
        // the dispatcher as interstitial events.
        InterstitialAdManager.getInstance().setListener(new RewardedAdCallback() {
            @Override
            public void onAdHidden(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onInterstitialAdClosed(placement);
            }

            @Override
            public void onAdLoadFailed(String placement) {
            }

            @Override
            public void onAdDisplayed(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onInterstitialAdShown(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdClicked(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onInterstitialAdClicked(placement);
            }

            @Override
            public void onAdRewarded(String placement) {

            }
        }).load(activity);
    }


    private void initBanner(Activity activity, ViewGroup bannerAdFrameLayout) {
        // Unlike the other two formats, the banner is started with initialize and the container
        // view rather than load; it only appears after showBannerAd.
        BannerAdManager.getInstance().setAdListener(new RewardedAdCallback() {
            @Override
            public void onAdHidden(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onBannerAdClosed(placement);
            }

            @Override
            public void onAdLoadFailed(String placement) {
            }

            @Override
            public void onAdDisplayed(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onBannerAdShown(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdClicked(String placement) {
                jallaLor.AdEventDispatcher.getInstance().onBannerAdClicked(placement);
            }

            @Override
            public void onAdRewarded(String placement) {

            }
        }).initialize(activity, bannerAdFrameLayout);
    }
}
