package dalvaLia;

import MlppmBu_jellyconnect.selnoDor_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import vZOQO8x_jellyconnect.RenvoRo_2;
import vZOQO8x_jellyconnect.DraneVo_2;
import vZOQO8x_jellyconnect.WelvaTec_2;
import vZOQO8x_jellyconnect.TordaRen_2;
import vZOQO8x_jellyconnect.CalveRa_2;
import vZOQO8x_jellyconnect.nfnWgAj_jellyconnect_2;
import vZOQO8x_jellyconnect.qJ1PBmn_jellyconnect_2;
import vZOQO8x_jellyconnect.quHMu0A_jellyconnect_2;
import vZOQO8x_jellyconnect.riB1V9q_jellyconnect_2;

import wU0bpvg_jellyconnect.AdVklOd_jellyconnect_2;

public abstract class SdkBridge {

    public static SdkBridge instance;

    public static void initializeInstanceForTests() {
        new nfnWgAj_jellyconnect_2();
    }

    public abstract riB1V9q_jellyconnect_2 parseUrl(String url)
            throws MalformedURLException, UnknownHostException;
    public abstract WelvaTec_2 createConnection(nfnWgAj_jellyconnect_2 requestHead,
            RenvoRo_2 signHeaders);
    public abstract void configureSocket(DraneVo_2 protocol, SSLSocket socket,
            boolean connectSsl);
    public abstract void release(CalveRa_2 context,
            MlppmBu_jellyconnect.elreVik_2 adapter);
    public abstract MlppmBu_jellyconnect.elreVik_2 createAdapter(CalveRa_2 context,
            vZOQO8x_jellyconnect.AqvPMks_jellyconnect_2 spec, selnoDor_2 listener,
            quHMu0A_jellyconnect_2 params);
    public abstract MlppmBu_jellyconnect.fenvaVo_2 getAdapterInfo(CalveRa_2 context);
    public abstract Socket createSocket(CalveRa_2 context, vZOQO8x_jellyconnect.AqvPMks_jellyconnect_2 spec,
            selnoDor_2 listener);

    public abstract void handleResult(nfnWgAj_jellyconnect_2.AqvPMks_jellyconnect_2 requestInfo, AdVklOd_jellyconnect_2 result);

    public abstract void logMessage(qJ1PBmn_jellyconnect_2.AqvPMks_jellyconnect_2 level, String message);
    public abstract void logMessage(qJ1PBmn_jellyconnect_2.AqvPMks_jellyconnect_2 level, String tag, String message);

    public abstract selnoDor_2 getListener(WelvaTec_2 placement);
    public abstract boolean matches(CalveRa_2 context, MlppmBu_jellyconnect.elreVik_2 adapter);
    public abstract int getCode(TordaRen_2.AqvPMks_jellyconnect_2 errorInfo);
    public abstract boolean isSameType(vZOQO8x_jellyconnect.AqvPMks_jellyconnect_2 a, vZOQO8x_jellyconnect.AqvPMks_jellyconnect_2 b);

}
