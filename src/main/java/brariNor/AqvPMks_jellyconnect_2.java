package brariNor;

import selnoDor.AqvPMks_jellyconnect_2.AdVklOd_jellyconnect_2;

/** {@link RemoteConfigManager} under the name its callers use. */
public class AqvPMks_jellyconnect_2 {

    private static final AqvPMks_jellyconnect_2 instance = new AqvPMks_jellyconnect_2();

    public static AqvPMks_jellyconnect_2 lUYNalk_jellyconnect() {
        return instance;
    }

    public AdVklOd_jellyconnect_2 eMJ1zgk_jellyconnect() {
        return RemoteConfigManager.getInstance().getConfigData();
    }

    public float KaG27pP_jellyconnect() {
        return RemoteConfigManager.getInstance().getThreshold();
    }
}
