/*
 * Wraps a MaxInterstitialAd, forwarding each SDK callback to an optional caller listener and
 * adding tracking on display, click and paid revenue. The constructor installs both SDK listeners
 * once, and they read the listener fields at callback time, so setListener and setRevenueListener
 * may be called before or after loading. On revenue, the data goes first to Adjust, then to the
 * caller, then to AdEventTracker.
 */
package brimeLor;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import AqvPMks_jellyconnect.StringDecoder;

public class AdInterstitial {
    private MaxInterstitialAd interstitialAd;
    /**
     * Null until setListener is called. While null, callbacks are not forwarded but tracking still
     * happens.
     */
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public AdInterstitial(String adUnitId, Activity activity) {
        this.interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        this.interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (AdInterstitial.this.listener != null) {
                    AdInterstitial.this.listener.onAdLoaded(maxAd);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (AdInterstitial.this.listener != null) {
                    AdInterstitial.this.listener.onAdLoadFailed(adUnitId, maxError);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                // The caller's listener runs first, so an exception it throws would skip the
                // tracking call below.
                if (AdInterstitial.this.listener != null) {
                    AdInterstitial.this.listener.onAdDisplayed(maxAd);
                }
                AdEventTracker.trackAdEvent(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (AdInterstitial.this.listener != null) {
                    AdInterstitial.this.listener.onAdHidden(maxAd);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (AdInterstitial.this.listener != null) {
                    AdInterstitial.this.listener.onAdClicked(maxAd);
                }
                AdEventTracker.trackAdEvent(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (AdInterstitial.this.listener != null) {
                    AdInterstitial.this.listener.onAdDisplayFailed(maxAd, maxError);
                }
            }
        });
        this.interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                // Adjust failures are printed and swallowed so the caller's revenue listener and
                // AdEventTracker are still reached.
                try {
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(StringDecoder.decode(new byte[]{}, ""));
                    // The MAX revenue value is paired with a currency code taken from
                    // StringDecoder.
                    adjustAdRevenue.setRevenue(maxAd.getRevenue(), StringDecoder.decode(new byte[]{}, ""));
                    adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
                    adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
                    // The placement is whatever MAX reports, including the one given to
                    // showAd(String) when that overload was used.
                    adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
                    Adjust.trackAdRevenue(adjustAdRevenue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (AdInterstitial.this.revenueListener != null) {
                    AdInterstitial.this.revenueListener.onAdRevenuePaid(maxAd);
                }
                // Runs after both Adjust and the caller's listener, once per paid-revenue
                // callback.
                AdEventTracker.trackAdEvent(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), maxAd);
            }
        });
    }

    public boolean isReady() {
        // Loading is asynchronous, so this stays false until the SDK calls onAdLoaded.
        return this.interstitialAd.isReady();
    }

    public void loadAd() {
        this.interstitialAd.loadAd();
    }

    public void showAd() {
        this.interstitialAd.showAd();
    }

    public void showAd(String placement) {
        this.interstitialAd.showAd(placement);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding but not tracking.
     */
    public void setListener(MaxAdListener maxAdListener) {
        this.listener = maxAdListener;
    }

    public void setRevenueListener(MaxAdRevenueListener maxAdRevenueListener) {
        this.revenueListener = maxAdRevenueListener;
    }
}
