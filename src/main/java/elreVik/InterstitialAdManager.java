/*
 * Loads and shows one interstitial ad at a time and passes its events to a RewardedAdCallback.
 * setAdUnitId must come before load, which builds the SDK wrapper, attaches the listener and
 * starts the first load. showInterstitialAd shows the ad only when it is ready, and it records the
 * placement that later callbacks report. Closing an ad starts the next load, and load or display
 * failures schedule a retry on the app handler with a growing delay that a success resets.
 */
package elreVik;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    private brimeLor.AdInterstitial interstitialAd;

    /**
     * Milliseconds since the epoch, stamped on both display and hide; zero until the first ad is
     * displayed.
     */
    private long lastDisplayTime = 0;

    /**
     * Set just before showAd so callbacks report it; events before any show report an empty
     * string.
     */
    public static String currentPlacement = "";

    private RewardedAdCallback listener = null;

    private String adUnitId = "";

    private InterstitialAdManager() {

    }

    public InterstitialAdManager load(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(adUnitId, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return this;
        }

        // Each call builds a new wrapper and replaces the field, so earlier wrappers are no longer
        // reachable through this manager.
        interstitialAd = new brimeLor.AdInterstitial(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(currentPlacement);
                }
                // A successful load ends the failure streak, so the next failure waits only one
                // second.
                resetRetryAttempt();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                updateLastDisplayTime();
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                resetRetryAttempt();
                if (interstitialAd != null) {
                    // The same wrapper loads the next ad as soon as the current one closes.
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }
                updateLastDisplayTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                // Failures report the last shown placement, then queue another load after the
                // backoff delay.
                retryLoadAdWithDelay();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // A failed display also schedules a reload through the same backoff path.
                retryLoadAdWithDelay();
            }
        });

        interstitialAd.loadAd();
        return this;
    }

    public boolean hasInterstitialAd(String placement) {
        if (interstitialAd == null) {
            return false;
        }

        // Readiness depends only on the wrapper; the placement argument takes no part in the
        // check.
        if (!interstitialAd.isReady()) {
            return false;
        }

        return true;
    }

    public void showInterstitialAd(String placement) {
        if (hasInterstitialAd(placement)) {
            currentPlacement = placement;
            interstitialAd.showAd(placement);
        }
    }

    public long getLastDisplayTime() {
        return this.lastDisplayTime;
    }

    public void updateLastDisplayTime() {
        lastDisplayTime = new Date().getTime();
    }

    public InterstitialAdManager setListener(RewardedAdCallback listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Counts consecutive failures since the last load, display or hide.
     */
    private int retryAttempt = 0;

    // Exponential backoff: delay doubles per attempt, capped at 2^9 seconds
    private void retryLoadAdWithDelay() {
        // Worked values: attempt 0 waits 1000 ms and attempt 3 waits 8000 ms. Once the count
        // passes 9 it is pulled back to 9, so every later retry waits 512000 ms until a success
        // resets it.
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        int delay = (int) Math.pow(2, retryAttempt) * 1000;
        DraneVo.AppContext.getHandler().postDelayed(retryRunnable, delay);
        retryAttempt++;
    }

    private void resetRetryAttempt() {
        retryAttempt = 0;
    }

    /**
     * Reads the field when it runs, so it reloads whichever wrapper is current at that moment, and
     * does nothing if none was ever built.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };

}
