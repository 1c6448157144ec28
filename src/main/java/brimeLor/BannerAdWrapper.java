/*
 * Wraps one MaxAdView banner so that callers get its callbacks while display, click and revenue
 * events are also reported. The constructor creates the view and installs its own ad and revenue
 * listeners, which pass each callback on to the optional listeners given through setListener and
 * setRevenueListener. Display, click and revenue are also sent to AdEventTracker, and revenue is
 * also sent to Adjust. Callers construct the wrapper, set listeners, add it with addToLayout, call
 * loadAd, and call recycle to detach it. Auto-refresh is tied to attachment: each load pauses
 * refresh when the view has no parent and restarts it when attached and stopped.
 */
package brimeLor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAdWrapper{

    /**
     * Assigned only in the constructor; the null checks in the methods below guard every SDK call
     * on it.
     */
    private MaxAdView adView = null;
    /**
     * Optional caller listener. Each forwarding callback checks it for null, so leaving it unset
     * only skips forwarding while the tracking calls still run.
     */
    private MaxAdViewAdListener adListener;
    private MaxAdRevenueListener revenueListener;

    /**
     * Records which of startAutoRefresh and stopAutoRefresh took effect last. It starts true and
     * changes only in those two methods, and onAdLoaded reads it to decide whether to restart
     * refresh.
     */
    private boolean autoRefreshEnabled = true;

    public BannerAdWrapper(String adUnitId, Activity activity){
        adView = new MaxAdView(adUnitId, activity);

        // The callbacks read adListener when each event fires, so a listener set after
        // construction still gets every later event.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if(adListener != null){
                    adListener.onAdExpanded(ad);
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if(adListener != null){
                    adListener.onAdCollapsed(ad);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Pause refreshing while the banner is detached, resume once it is attached again
                if(!BannerAdWrapper.this.isVisible()){
                    BannerAdWrapper.this.stopAutoRefresh();
                }else if(autoRefreshEnabled == false){
                    BannerAdWrapper.this.startAutoRefresh();
                }

                if(adListener != null){
                    adListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError e) {
                if(adListener != null){
                    adListener.onAdLoadFailed(adUnitId, e);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if(adListener != null){
                    adListener.onAdDisplayed(ad);
                }

                // Reported after the caller listener runs, so an exception thrown by that listener
                // skips this report.
                AdEventTracker.trackAdEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if(adListener != null){
                    adListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if(adListener != null){
                    adListener.onAdClicked(ad);
                }

                AdEventTracker.trackAdEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError e) {
                if(adListener != null){
                    adListener.onAdDisplayFailed(ad, e);
                }
            }
        });

        /**
         * 广告收益监听事件
         */
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // Adjust reporting is wrapped so that a failure there only prints a stack trace,
                // and the caller listener and AdEventTracker still receive the revenue event.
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

    public void setListener(MaxAdViewAdListener listener){
        adListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener){
        revenueListener = listener;
    }

    /**
     * Width and height go straight into FrameLayout.LayoutParams, so pixel sizes or MATCH_PARENT
     * and WRAP_CONTENT all work. Android throws IllegalStateException when the view already has a
     * parent, so call recycle before moving it to another layout.
     */
    public void addToLayout(FrameLayout parentLayout, int width, int height){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        parentLayout.addView(adView, params);
    }

    /**
     * Counts the view as visible whenever it has a parent; it does not check whether the view is
     * on screen. Any exception while reading the parent counts as not visible.
     */
    private boolean isVisible(){
        if(adView != null){
            try{
                ViewParent parent = adView.getParent();
                if(parent != null){
                    return true;
                }
            } catch (Exception localException) { }
        }
        return false;
    }

    public void loadAd(){
        if(adView != null){
            adView.loadAd();
        }
    }

    /**
     * The flag changes only when adView exists and only after the SDK call returns.
     */
    public void stopAutoRefresh(){
        if(adView != null){
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh(){
        if(adView != null){
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    /**
     * Returns null once recycle has removed the view from its layout.
     */
    public ViewParent getParent(){
        return adView.getParent();
    }

    public View getView(){
        return adView;
    }

    /**
     * 回收
     */
    public void recycle(){
        // Stops refresh before detaching so that the removed view does not keep refreshing. The
        // flag ends false, so the next load while attached turns refresh back on.
        stopAutoRefresh();
        if(adView != null){
            try{
                ViewParent parent = adView.getParent();
                if(parent != null){
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
            } catch (Exception localException) { }
        }
    }

    public void clean(){
    }
}
