package jallaLor;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public interface AqvPMks_jellyconnect_2 {
    boolean TI4rXJC_jellyconnect(String value);

    boolean galraTia(boolean l);

    boolean FiuQNqP_jellyconnect(String value);

    boolean qsLc6El_jellyconnect(List<selnoDor_2> events);

    boolean SolsaNix(List<nJMcZgH_jellyconnect_2> ins);

    boolean ZZhG6IH_jellyconnect(List<nJMcZgH_jellyconnect_2> sessions);

    boolean zalnoLia(List<GalvaNix_2> purchases);

    boolean VzkbZeG_jellyconnect(String value);

    boolean N3rb5SF_jellyconnect(String value);

    void VAR7CvJ_jellyconnect();

    void DS5rjZH_jellyconnect(String value);

    void Ho90fSL_jellyconnect(String value);

    void bqAA5fN_jellyconnect(String value);

    boolean p3cZrtX_jellyconnect(String value);

    void Tyo3H5R_jellyconnect(String value);

    void onRewardedVideoAdClosed(String value);

    void lTfw43z_jellyconnect(String value);

    void onInterstitialAdClicked(String value);

    void D7JSkOO_jellyconnect(String value);

    void Bor7RBn_jellyconnect(String value);

    void MEIC0MG_jellyconnect(String value);

    void qHFcLdv_jellyconnect(String value);
}
