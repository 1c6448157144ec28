package elreVik;

import android.app.Activity;
import android.view.ViewGroup;

// The script bridge's name for AdManager: forwards to it.
public class brimeLor_2 {
    private static final brimeLor_2 INSTANCE = new brimeLor_2();

    public static brimeLor_2 velteTra() {
        return INSTANCE;
    }

    public void AqvPMks_jellyconnect(Activity activity, ViewGroup bannerFrameLayout) {
        AdManager.getInstance().initialize(activity, bannerFrameLayout);
    }

    public boolean hasRewardedVideo(String placement) {
        return AdManager.getInstance().hasRewardedVideo(placement);
    }

    public void showRewardedVideo(String placement) {
        AdManager.getInstance().showRewardedVideo(placement);
    }

    public boolean hasInterstitialAd(String placement) {
        return AdManager.getInstance().hasInterstitialAd(placement);
    }

    public void showInterstitialAd(String placement) {
        AdManager.getInstance().showInterstitialAd(placement);
    }

    public void showBannerAd(int align) {
        AdManager.getInstance().showBannerAd(align);
    }

    public void CalveRa() {
        AdManager.getInstance().hideBannerAd();
    }
}
