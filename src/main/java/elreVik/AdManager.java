package elreVik;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.qsLc6El_jellyconnect_2;

import java.util.Date;

public class AdManager {
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    private final static AdManager INSTANCE = new AdManager();


    private AdManager() {

    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initialize(final Activity activity, ViewGroup bannerFrameLayout) {
        qsLc6El_jellyconnect_2.AqvPMks_jellyconnect(activity);

        initRewardedVideo(activity);
        initInterstitial(activity);
        initBanner(activity, bannerFrameLayout);
    }

    public boolean hasRewardedVideo(String placement) {
        return WelvaTec_2.SbeM481_jellyconnect().hasRewardedVideo(placement);
    }

    public void showRewardedVideo(String placement) {
        WelvaTec_2.SbeM481_jellyconnect().showRewardedVideo(placement);
    }

    public boolean hasInterstitialAd(String placement) {
        return fenvaVo_2.ZZhG6IH_jellyconnect().hasInterstitialAd(placement);
    }

    public void showInterstitialAd(String placement) {

        // Skip when the remote configuration does not allow interstitials
        if (!SolleDor.elreVik_2.AqvPMks_jellyconnect(brariNor.brimeLor_2.oTt8KbY_jellyconnect().E4xAnyD_jellyconnect())) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }

        // Enforce the configured minimum interval (in seconds) between interstitials
        if ((new Date()).getTime() - fenvaVo_2.ZZhG6IH_jellyconnect().zalnoLia() < brariNor.AqvPMks_jellyconnect_2.lUYNalk_jellyconnect().KaG27pP_jellyconnect() * 1000.f) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }

        fenvaVo_2.ZZhG6IH_jellyconnect().showInterstitialAd(placement);
    }


    public void showBannerAd(int align) {
        elreVik_2.DraneVo().showBannerAd(align);
    }

    public void hideBannerAd() {
        elreVik_2.DraneVo().CalveRa();
    }

    private void initRewardedVideo(Activity activity) {
        WelvaTec_2.SbeM481_jellyconnect().elreVik(new AqvPMks_jellyconnect_2() {
            @Override
            public void AdVklOd_jellyconnect(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().onRewardedVideoAdClosed(placement);

                fenvaVo_2.ZZhG6IH_jellyconnect().SolsaNix();
            }

            @Override
            public void fenvaVo(String placement) {
            }

            @Override
            public void WelvaTec(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().Ho90fSL_jellyconnect(placement);
            }

            @Override
            public void onAdLoaded(String placement) {
            }

            @Override
            public void onAdClicked(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().bqAA5fN_jellyconnect(placement);
            }

            @Override
            public void onAdRewarded(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().Tyo3H5R_jellyconnect(placement);
            }
        }).AdVklOd_jellyconnect(activity);
    }

    private void initInterstitial(Activity activity) {
        fenvaVo_2.ZZhG6IH_jellyconnect().brimeLor(new AqvPMks_jellyconnect_2() {
            @Override
            public void AdVklOd_jellyconnect(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().D7JSkOO_jellyconnect(placement);
            }

            @Override
            public void fenvaVo(String placement) {
            }

            @Override
            public void WelvaTec(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().lTfw43z_jellyconnect(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdClicked(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().onInterstitialAdClicked(placement);
            }

            @Override
            public void onAdRewarded(String placement) {

            }
        }).WelvaTec(activity);
    }


    private void initBanner(Activity activity, ViewGroup bannerAdFrameLayout) {
        elreVik_2.DraneVo().AqvPMks_jellyconnect(new AqvPMks_jellyconnect_2() {
            @Override
            public void AdVklOd_jellyconnect(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().Bor7RBn_jellyconnect(placement);
            }

            @Override
            public void fenvaVo(String placement) {
            }

            @Override
            public void WelvaTec(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().MEIC0MG_jellyconnect(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdClicked(String placement) {
                jallaLor.brimeLor_2.h2t0iXL_jellyconnect().qHFcLdv_jellyconnect(placement);
            }

            @Override
            public void onAdRewarded(String placement) {

            }
        }).AqvPMks_jellyconnect(activity, bannerAdFrameLayout);
    }
}
