// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final StandIn ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        // The activity is ignored here; the SDK shows the ad over it.
        ad = new StandIn(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        ad.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.revenueListener = listener;
    }

    public void loadAd() {
        ad.load(false);
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void showAd() {
        ad.show(null);
    }

    public void showAd(String placement) {
        ad.show(placement);
    }
}
