// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: a real view; loadAd fills it (onAdLoaded) and its impression pays once. */
public class MaxAdView extends FrameLayout {
    private final StandIn ad;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        ad = new StandIn(adUnitId);
    }

    public String getAdUnitId() {
        return ad.adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        ad.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.revenueListener = listener;
    }

    public void loadAd() {
        ad.load(true);
    }

    // the stand-in never reloads on its own, so there is no refresh to start or stop
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
