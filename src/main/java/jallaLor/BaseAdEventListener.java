package jallaLor;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.GsonHolder;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public abstract class BaseAdEventListener implements AqvPMks_jellyconnect_2 {

    public BaseAdEventListener() {
    }

    protected abstract boolean send(String method, String params);

    @Override
    public void VAR7CvJ_jellyconnect() {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void DS5rjZH_jellyconnect(String value) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), value + "");
    }

    @Override
    public boolean galraTia(boolean l) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), l + "");
    }

    @Override
    public boolean TI4rXJC_jellyconnect(String userId) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), userId);
    }

    @Override
    public void Ho90fSL_jellyconnect(String eventData) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), eventData);
    }

    @Override
    public void bqAA5fN_jellyconnect(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void Tyo3H5R_jellyconnect(String adChannel) {
        send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onRewardedVideoAdClosed(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void lTfw43z_jellyconnect(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void onInterstitialAdClicked(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void D7JSkOO_jellyconnect(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public void Bor7RBn_jellyconnect(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public void MEIC0MG_jellyconnect(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public void qHFcLdv_jellyconnect(String adChannel) {
       send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    @Override
    public boolean SolsaNix(List<nJMcZgH_jellyconnect_2> ins) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(ins));
    }

    @Override
    public boolean qsLc6El_jellyconnect(List<selnoDor_2> events) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(events));
    }

    @Override
    public boolean ZZhG6IH_jellyconnect(List<nJMcZgH_jellyconnect_2> sessions) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(sessions));
    }

    @Override
    public boolean zalnoLia(List<GalvaNix_2> purchases) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), GsonHolder.getGson().toJson(purchases));
    }

    @Override
    public boolean p3cZrtX_jellyconnect(String adChannel) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adChannel);
    }

    @Override
    public boolean FiuQNqP_jellyconnect(String value) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), value);
    }

    @Override
    public boolean VzkbZeG_jellyconnect(String onOrOff) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), onOrOff);
    }

    @Override
    public boolean N3rb5SF_jellyconnect(String value) {
        return send(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), value);
    }
}
