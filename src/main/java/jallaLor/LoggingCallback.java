package jallaLor;

import android.util.Log;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public class LoggingCallback implements AqvPMks_jellyconnect_2 {
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    public LoggingCallback() {

    }


    @Override
    public void VAR7CvJ_jellyconnect() {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void DS5rjZH_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public boolean galraTia(boolean p0) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+p0);
        return true;
    }

    @Override
    public boolean TI4rXJC_jellyconnect(String msg) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+msg);
        return true;
    }

    @Override
    public void Ho90fSL_jellyconnect(String filter) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+filter);
    }

    @Override
    public void onRewardedVideoAdClosed(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+ingameString);
    }

    @Override
    public void bqAA5fN_jellyconnect(String s) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+s);
    }

    @Override
    public void Tyo3H5R_jellyconnect(String s) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+s);
    }

    @Override
    public void onInterstitialAdClicked(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+ingameString);
    }

    @Override
    public void lTfw43z_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+ingameString);
    }

    @Override
    public void D7JSkOO_jellyconnect(String s) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+s);
    }

    @Override
    public void qHFcLdv_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void MEIC0MG_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void Bor7RBn_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public boolean SolsaNix(List<nJMcZgH_jellyconnect_2> cached) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean qsLc6El_jellyconnect(List<selnoDor_2> cached) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean ZZhG6IH_jellyconnect(List<nJMcZgH_jellyconnect_2> loaded) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean zalnoLia(List<GalvaNix_2> loaded) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean p3cZrtX_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean FiuQNqP_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean VzkbZeG_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean N3rb5SF_jellyconnect(String ingameString) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }
}
