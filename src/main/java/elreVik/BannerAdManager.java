/*
 * Keeps one banner ad view for the process and places it at the bottom of the screen. setAdUnitId
 * must be called before initialize, because initialize starts loading at once. initialize records
 * the activity and container, starts the load and works out the banner size. showBannerAd later
 * attaches the view and starts auto-refresh. SDK events go to the shared RewardedAdCallback with
 * an empty placement, and a load failure makes the next showBannerAd rebuild the banner instead of
 * showing it.
 */
package elreVik;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    private Activity activity = null;
    private ViewGroup adContainer = null;
    /**
     * Static, so the view outlives a change of activity; initialize keeps it only while the same
     * activity is passed in.
     */
    private static brimeLor.BannerAdWrapper adView;

    /**
     * Zero until initialize runs; they are only read when the view is attached in showBannerAd.
     */
    private int width;
    private int height;

    private RewardedAdCallback listener = null;

    private String adUnitId = "";
    private BannerAdManager() {}

    public void initialize(Activity activity, ViewGroup adContainer) {
        // A banner made for an earlier activity is dropped, so that a new one is made for this activity
        if (adView != null && this.activity != activity) {
            adView.recycle();
            adView = null;
        }
        this.activity = activity;
        this.adContainer = adContainer;
        this.loadAd();

        // Banner spans the screen width with a 6.4:1 aspect ratio
        width = activity.getResources().getDisplayMetrics().widthPixels;
        // For a screen 1080 pixels wide, 1080 / 6.4 = 168.75, and the cast truncates that to 168.
        height = (int) (width / 6.4f);
    }

    /**
     * Set by the load-failure callback and cleared by any loadAd call that passes the id checks,
     * even when the existing view is kept.
     */
    private boolean loadFailed = false;

    private void loadAd() {
        // A missing or empty id only logs, leaving adView and loadFailed untouched, so nothing
        // loads until an id is set and initialize or reloadAd runs again.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        // An id equal to this fixed value is refused in the same way.
        if (TextUtils.equals(adUnitId, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        loadFailed = false;
        // An existing wrapper is reused as it is; no new load request is made for it.
        if (adView != null) {
            return;
        }
        adView = new brimeLor.BannerAdWrapper(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Banner events carry an empty placement string to the callback.
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked("");
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loadFailed = true;
                Log.e(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed("");
                }
            }

            // Display failures are ignored; they neither set loadFailed nor reach the callback.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });

        adView.loadAd();
    }

    private boolean isAvailable() {
        return activity != null;
    }

    public void showBannerAd(int align) {
        // After a failure, this call only starts a fresh load and attaches nothing, so the caller
        // must call it again once the banner has loaded.
        if (loadFailed) {
            reloadAd();
            return;
        }
        if (adView != null && isAvailable()) {
            // A view that is already attached is left alone, because Android refuses to add a view
            // that already has a parent.
            if (adView.getView().getParent() != null) {
                return;
            }
            if (adContainer != null) {
                // A FrameLayout gets bottom gravity, and a RelativeLayout gets an
                // align-parent-bottom rule; any other container is bypassed and the view goes into
                // the activity's content at bottom centre.
                if (adContainer instanceof FrameLayout) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, android.view.Gravity.BOTTOM);
                    adContainer.addView(adView.getView(), params);
                } else if (adContainer instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    adContainer.addView(adView.getView(), params);
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.bottomMargin = 0;
                    params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                    activity.addContentView(adView.getView(), params);
                }
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.bottomMargin = 0;
                params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                activity.addContentView(adView.getView(), params);
            }
            adView.startAutoRefresh();
        }
    }

    /**
     * Clearing the field forces loadAd to build a new wrapper; without an activity, adView stays
     * null.
     */
    public void reloadAd() {
        if (adView != null) {
            adView.recycle();
            adView = null;
        }
        if (isAvailable()) {
            loadAd();
        }
    }

    public void hideBannerAd() {
        // Unlike reloadAd, the reference is kept, so loadAd will not build a new wrapper until
        // reloadAd runs or initialize gets another activity.
        if (adView != null) {
            adView.recycle();
        }
    }

    public BannerAdManager setAdListener(RewardedAdCallback listener) {
        this.listener = listener;
        return this;
    }

    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

}
