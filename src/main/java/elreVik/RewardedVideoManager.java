/*
 * Wraps one rewarded ad unit as a process-wide singleton: callers set an ad unit id and a
 * RewardedAdCallback, then call load, which creates the brimeLor.RewardedAdManager, attaches a
 * listener that forwards events with the current placement, and starts loading. showRewardedVideo
 * shows only when hasRewardedVideo reports ready. Failed loads and displays schedule a retry on a
 * shared handler with doubling delay. A successful load, display or hide resets the count, and
 * hiding an ad starts loading the next one.
 */
package elreVik;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedVideoManager {
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");

    private static final RewardedVideoManager INSTANCE = new RewardedVideoManager();
    /**
     * Empty until setAdUnitId; load refuses to run while it is empty.
     */
    private String adUnitId = "";
    /**
     * Null until load passes its checks; the other uses of it null-check it first, directly or
     * through hasRewardedVideo.
     */
    private brimeLor.RewardedAdManager rewardedAd;
    /**
     * Backoff exponent, raised once per scheduled retry and set back to 0 by resetRetry.
     */
    private int retryCount = 0;
    private long lastDisplayTime = 0;
    /**
     * Set just before showing and reported with every later event, including the load events that
     * follow the ad closing.
     */
    public static String currentPlacement = "";


    public static RewardedVideoManager getInstance() {
        return INSTANCE;
    }

    private RewardedVideoManager() {

    }

    public RewardedVideoManager load(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
            }, ""));
            return this;
        }
        // Also refuses one particular id value produced by brimeLor, logging an error instead of
        // loading.
        if (TextUtils.equals(adUnitId, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
        }, ""))) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
            }, ""));
            return this;
        }
        // Each call reassigns rewardedAd and installs a new listener on the object getInstance
        // returns.
        rewardedAd = brimeLor.RewardedAdManager.getInstance(adUnitId, activity);
        // The listener reads the listener field when each event arrives, so a callback set after
        // load still receives events.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onAdRewarded(currentPlacement);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(currentPlacement);
                }
                resetRetry();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Logs the failure, tells the callback, then backs off before loading again.
                Log.e(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
                }, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
                }, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                lastDisplayTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                resetRetry();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Clearing the timestamp disables the stale-display check. The next ad is loaded
                // at once rather than through the backoff.
                lastDisplayTime = 0;
                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }
                resetRetry();
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Display failures are logged and retried but not forwarded to the callback.
                Log.e(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
                }, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
                }, "") + error.getAdLoadFailureInfo());
                scheduleRetry();
            }
        });

        rewardedAd.loadAd();

        return this;
    }

    /**
     * The placement argument plays no part in the check, and false also covers load never having
     * created an ad.
     */
    public boolean hasRewardedVideo(String placement) {
        if (rewardedAd == null) {
            return false;
        }
        if (rewardedAd.isReady()) {
            return true;
        } else {
            // An ad shown more than 45 s ago without being hidden: load a new one.
            if (lastDisplayTime > 0 && (System.currentTimeMillis() - lastDisplayTime) > 45 * 1000) {
                // Cleared so the stale reload fires only once per display.
                lastDisplayTime = 0;
                rewardedAd.loadAd();
            }
            return false;
        }
    }

    /**
     * Does nothing when no ad is ready, though the readiness check may itself start a reload.
     */
    public void showRewardedVideo(String placement) {
        if (hasRewardedVideo(placement)) {
            currentPlacement = placement;
            rewardedAd.showAd(placement);
        }
    }

    /**
     * Package-private; the ad listener reads it on each event.
     */
    RewardedAdCallback listener = null;

    public RewardedVideoManager setListener(RewardedAdCallback listener) {
        this.listener = listener;
        return this;
    }

    public RewardedVideoManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * One runnable is reused for every retry post, and it reloads only if load has created
     * rewardedAd.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };

    // Exponential backoff: the delay doubles per attempt, capped at 2^9 seconds.
    private void scheduleRetry() {
        // Clamping before use keeps the exponent at most 9. With retryCount 0 the delay is 1000
        // ms, at 3 it is 8000 ms, and from the tenth retry on it stays at 512000 ms.
        if (retryCount > 9) {
            retryCount = 9;
        }
        int delay = (int) Math.pow(2, retryCount) * 1000;
        // Posted on the handler returned by DraneVo.AppContext.getHandler, so the reload runs
        // after delay milliseconds.
        DraneVo.AppContext.getHandler().postDelayed(retryRunnable, delay);
        retryCount++;
    }

    private void resetRetry() {
        retryCount = 0;
    }

}
