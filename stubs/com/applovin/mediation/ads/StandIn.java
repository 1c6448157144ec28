// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** What the three ad kinds share: a loaded ad is served by the stand-in's own network, with no delay. */
public class StandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final int NO_FILL = 204;
    static final int INVALID_AD_UNIT_ID = -5603;
    static final int FULLSCREEN_AD_NOT_READY = -24;
    private static final Set<String> noFill = new HashSet<>();
    private static final Map<String, Integer> loads = new HashMap<>();

    final String adUnitId;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private volatile boolean ready;

    StandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    boolean isReady() {
        return ready;
    }

    /** A test's own call: every load of this ad unit id fails with no fill, until it is called with false. */
    public static synchronized void setNoFill(String adUnitId, boolean on) {
        if (on) {
            noFill.add(adUnitId);
        } else {
            noFill.remove(adUnitId);
        }
    }

    /** How many loads of this ad unit id were asked for. */
    public static synchronized int loads(String adUnitId) {
        return loads.getOrDefault(adUnitId, 0);
    }

    private static synchronized boolean countLoad(String adUnitId) {
        loads.merge(adUnitId, 1, Integer::sum);
        return noFill.contains(adUnitId);
    }

    // onAdLoaded for a non-empty ad unit id, else onAdLoadFailed (no fill where a test asked for it); then the
    // banner's impression pays
    void load(final boolean paysOnLoad) {
        final boolean unfilled = countLoad(adUnitId);
        // The answer comes on the next main-looper turn with no network request, where the SDK
        // fetches an ad from its networks before answering.
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || unfilled) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, unfilled ? error(NO_FILL, "No fill")
                            : error(INVALID_AD_UNIT_ID, "Invalid ad unit id"));
                }
                return;
            }
            ready = true;
            MaxAd ad = ad(adUnitId, null);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            if (paysOnLoad && revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    // a full-screen ad: displayed, paid once, (rewarded) rewarded, hidden
    void show(final String placement) {
        final boolean wasReady = ready;
        ready = false;
        MAIN.post(() -> {
            MaxAd ad = ad(adUnitId, placement);
            if (!wasReady) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, error(FULLSCREEN_AD_NOT_READY, "Ad not ready"));
                }
                return;
            }
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            if (listener instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
                rewarded.onRewardedVideoStarted(ad);
                rewarded.onRewardedVideoCompleted(ad);
                rewarded.onUserRewarded(ad, reward(1, ""));
            }
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    static MaxAd ad(final String adUnitId, final String placement) {
        return new MaxAd() {
            public String getAdUnitId() {
                return adUnitId;
            }

            public String getNetworkName() {
                return "AppLovin";
            }

            public double getRevenue() {
                // Always 0.0 here, whereas the SDK reports the ad's estimated revenue in dollars.
                return 0.0;
            }

            public String getPlacement() {
                return placement;
            }

            public String getCreativeId() {
                return "";
            }
        };
    }

    static MaxError error(final int code, final String message) {
        return new MaxError() {
            public int getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }

            public String getAdLoadFailureInfo() {
                return message;
            }
        };
    }

    static MaxReward reward(final int amount, final String label) {
        return new MaxReward() {
            public String getLabel() {
                return label;
            }

            public int getAmount() {
                return amount;
            }
        };
    }
}
