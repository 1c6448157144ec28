package welteTo;

import SbeM481_jellyconnect.AdVklOd_jellyconnect_2;

import Whr0iQC_jellyconnect.selnoDor_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import qsLc6El_jellyconnect.RenvoRo_2;
import qsLc6El_jellyconnect.DraneVo_2;
import qsLc6El_jellyconnect.WelvaTec_2;
import qsLc6El_jellyconnect.TordaRen_2;
import qsLc6El_jellyconnect.CalveRa_2;
import qsLc6El_jellyconnect.nfnWgAj_jellyconnect_2;
import qsLc6El_jellyconnect.qJ1PBmn_jellyconnect_2;
import qsLc6El_jellyconnect.quHMu0A_jellyconnect_2;
import qsLc6El_jellyconnect.riB1V9q_jellyconnect_2;

public abstract class AqvPMks_jellyconnect_2 {
    public static AqvPMks_jellyconnect_2 X8XVMl9_jellyconnect;

    public abstract void AqvPMks_jellyconnect(nfnWgAj_jellyconnect_2.AqvPMks_jellyconnect_2 builder, AdVklOd_jellyconnect_2 value);

    public abstract void AqvPMks_jellyconnect(DraneVo_2 socket, SSLSocket sslSocket, boolean isFallback);

    public abstract Whr0iQC_jellyconnect.elreVik_2 AqvPMks_jellyconnect(
            CalveRa_2 pool, qsLc6El_jellyconnect.AqvPMks_jellyconnect_2 address,
            selnoDor_2 streamAllocation, quHMu0A_jellyconnect_2 route);

    public abstract riB1V9q_jellyconnect_2 ygO15A7_jellyconnect(String uriHost)
            throws MalformedURLException, UnknownHostException;

    public abstract boolean AqvPMks_jellyconnect(
            qsLc6El_jellyconnect.AqvPMks_jellyconnect_2 a, qsLc6El_jellyconnect.AqvPMks_jellyconnect_2 b);

    public abstract void brimeLor(CalveRa_2 pool, Whr0iQC_jellyconnect.elreVik_2 connection);

    public abstract boolean AqvPMks_jellyconnect(CalveRa_2 connectionPool, Whr0iQC_jellyconnect.elreVik_2 connection);

    public abstract Socket AqvPMks_jellyconnect(
            CalveRa_2 connectionPool, qsLc6El_jellyconnect.AqvPMks_jellyconnect_2 address, selnoDor_2 streamAllocation);

    public abstract Whr0iQC_jellyconnect.fenvaVo_2 AqvPMks_jellyconnect(
            CalveRa_2 connectionPool);

    public abstract selnoDor_2 GalvaNix(WelvaTec_2 call);

    public abstract int AqvPMks_jellyconnect(TordaRen_2.AqvPMks_jellyconnect_2 response);

    public abstract void AqvPMks_jellyconnect(qJ1PBmn_jellyconnect_2.AqvPMks_jellyconnect_2 builder, String line);

    public abstract void AqvPMks_jellyconnect(qJ1PBmn_jellyconnect_2.AqvPMks_jellyconnect_2 builder, String name, String value);

    public abstract WelvaTec_2 AqvPMks_jellyconnect(nfnWgAj_jellyconnect_2 client, RenvoRo_2 request);

    public static void initializeInstanceForTests() {
        new nfnWgAj_jellyconnect_2();
    }
}
