package brariNor;

import selnoDor.GalvaNix_2;

/** {@link UserSession} under the name its callers use. */
public class elreVik_2 {

    private static final elreVik_2 instance = new elreVik_2();

    public static elreVik_2 U6S2NF4_jellyconnect() {
        return instance;
    }

    public GalvaNix_2.brimeLor_2 QRtudQr_jellyconnect() {
        return UserSession.getInstance().getUserData();
    }

    public String RDvk8DI_jellyconnect() {
        return UserSession.getInstance().getIpCountry();
    }
}
