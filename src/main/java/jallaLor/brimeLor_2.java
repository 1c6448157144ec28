package jallaLor;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GalvaNix_2;
import com.appsflyer.selnoDor_2;
import com.appsflyer.nJMcZgH_jellyconnect_2;

import java.util.List;

public class brimeLor_2 implements jallaLor.AqvPMks_jellyconnect_2 {
    private final String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    private static brimeLor_2 instance = new brimeLor_2();

    private brimeLor_2() {
        delegate = new WelvaTec_2();

    }

    public static brimeLor_2 h2t0iXL_jellyconnect() {
        return instance;
    }

    final private AqvPMks_jellyconnect_2 pending = new AqvPMks_jellyconnect_2();

    private jallaLor.AqvPMks_jellyconnect_2 delegate;

    public void AqvPMks_jellyconnect(jallaLor.AqvPMks_jellyconnect_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void VAR7CvJ_jellyconnect() {
        this.delegate.VAR7CvJ_jellyconnect();
    }


    @Override
    public void DS5rjZH_jellyconnect(String path) {
        this.delegate.DS5rjZH_jellyconnect(path);
    }

    @Override
    public boolean galraTia(boolean init) {
        this.pending.flag = init;
        return this.delegate.galraTia(init);
    }

    @Override
    public boolean TI4rXJC_jellyconnect(String stringToken) {
        this.pending.token = stringToken;
        return this.delegate.TI4rXJC_jellyconnect(stringToken);
    }

    @Override
    public void Ho90fSL_jellyconnect(String msg) {
        this.delegate.Ho90fSL_jellyconnect(msg);
    }

    @Override
    public void onRewardedVideoAdClosed(String msg) {
        this.delegate.onRewardedVideoAdClosed(msg);
    }

    @Override
    public void bqAA5fN_jellyconnect(String msg) {
        this.delegate.bqAA5fN_jellyconnect(msg);
    }

    @Override
    public void Tyo3H5R_jellyconnect(String msg) {
        this.delegate.Tyo3H5R_jellyconnect(msg);
    }

    @Override
    public void onInterstitialAdClicked(String msg) {
        this.delegate.onInterstitialAdClicked(msg);
    }

    @Override
    public void lTfw43z_jellyconnect(String msg) {
        this.delegate.lTfw43z_jellyconnect(msg);
    }

    @Override
    public void D7JSkOO_jellyconnect(String msg) {
        this.delegate.D7JSkOO_jellyconnect(msg);
    }

    @Override
    public void qHFcLdv_jellyconnect(String msg) {
        this.delegate.qHFcLdv_jellyconnect(msg);
    }

    @Override
    public void MEIC0MG_jellyconnect(String msg) {
        this.delegate.MEIC0MG_jellyconnect(msg);
    }

    @Override
    public void Bor7RBn_jellyconnect(String msg) {
        this.delegate.Bor7RBn_jellyconnect(msg);
    }

    @Override
    public boolean SolsaNix(List<nJMcZgH_jellyconnect_2> messages) {
        boolean write = this.delegate.SolsaNix(messages);
        if (write == false)
            this.pending.events = messages;
        else
            this.pending.events = null;
        return write;
    }

    @Override
    public boolean qsLc6El_jellyconnect(List<selnoDor_2> messages) {
        boolean write = this.delegate.qsLc6El_jellyconnect(messages);
        if (write == false)
            this.pending.records = messages;
        else
            this.pending.records = null;
        return write;
    }

    @Override
    public boolean ZZhG6IH_jellyconnect(List<nJMcZgH_jellyconnect_2> messages) {
        boolean write = this.delegate.ZZhG6IH_jellyconnect(messages);
        if (write == false)
            this.pending.pendingEvents = messages;
        else
            this.pending.pendingEvents = null;
        return write;
    }

    @Override
    public boolean zalnoLia(List<GalvaNix_2> messages) {
        boolean write = this.delegate.zalnoLia(messages);
        if (write == false)
            this.pending.items = messages;
        else
            this.pending.items = null;
        return write;
    }

    @Override
    public boolean p3cZrtX_jellyconnect(String name) {
        boolean write = this.delegate.p3cZrtX_jellyconnect(name);
        if (write == false)
            this.pending.name = name;
        else
            this.pending.name = null;
        return write;
    }

    @Override
    public boolean FiuQNqP_jellyconnect(String name) {
        boolean write = this.delegate.FiuQNqP_jellyconnect(name);
        if (write == false)
            return false;
        return true;
    }

    @Override
    public boolean VzkbZeG_jellyconnect(String conversions) {
        boolean write = this.delegate.VzkbZeG_jellyconnect(conversions);
        if (write == false)
            this.pending.url = conversions;
        else
            this.pending.url = null;
        return write;
    }

    @Override
    public boolean N3rb5SF_jellyconnect(String fcmToken) {
        boolean write = this.delegate.N3rb5SF_jellyconnect(fcmToken);
        if (write == false)
            this.pending.id = fcmToken;
        else
            this.pending.id = null;
        return write;
    }

    public void XiLEtE8_jellyconnect() {
        //flush pending state
        if (ActivityLifecycleHelper.getInstance().initialized) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            this.h2t0iXL_jellyconnect().VAR7CvJ_jellyconnect();
            this.galraTia(brariNor.AnalyticsManager.getInstance().isEnabled());
            if (!TextUtils.isEmpty(brariNor.AnalyticsManager.getInstance().userId))
                this.TI4rXJC_jellyconnect(brariNor.AnalyticsManager.getInstance().userId);
            if (this.pending.events != null)
                this.SolsaNix(this.pending.events);
            if (this.pending.records != null) {
                Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                this.qsLc6El_jellyconnect(this.pending.records);
            }
            if (this.pending.pendingEvents != null)
                this.ZZhG6IH_jellyconnect(this.pending.pendingEvents);

            if (this.pending.items != null)
                this.zalnoLia(this.pending.items);

            if (this.pending.name != null)
                this.p3cZrtX_jellyconnect(this.pending.name);

            if (this.pending.url != null)
                this.VzkbZeG_jellyconnect(this.pending.url);

            if (this.pending.id != null)
                this.N3rb5SF_jellyconnect(this.pending.id);

        } else {
            this.h2t0iXL_jellyconnect().DS5rjZH_jellyconnect(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        }
    }

    // values the delegate did not accept, replayed on the next flush
    public static class AqvPMks_jellyconnect_2 {
        boolean flag;
        String token;
        List<nJMcZgH_jellyconnect_2> events = null;
        List<selnoDor_2> records = null;
        List<nJMcZgH_jellyconnect_2> pendingEvents = null;
        List<GalvaNix_2> items = null;
        String name = null;
        String url = null;
        String id = null;
    }

}
