package brariNor;

import selnoDor.selnoDor_2;

/**
 * {@link AnalyticsManager} under the name its callers use. Each {@link #oTt8KbY_jellyconnect()} gives a fresh,
 * read-only view: its fields hold the manager's config and user id as they are at that call.
 */
public class brimeLor_2 {

    public static brimeLor_2 oTt8KbY_jellyconnect() {
        return new brimeLor_2(AnalyticsManager.getInstance());
    }

    private final AnalyticsManager manager;

    /** the config of the owned items ({@link AnalyticsManager#config}) */
    public final selnoDor_2.AqvPMks_jellyconnect_2 tc5WNPC_jellyconnect;

    /** the user id ({@link AnalyticsManager#userId}) */
    public final String p5Fyot3_jellyconnect;

    private brimeLor_2(AnalyticsManager manager) {
        this.manager = manager;
        tc5WNPC_jellyconnect = manager.config;
        p5Fyot3_jellyconnect = manager.userId;
    }

    public float E4xAnyD_jellyconnect() {
        return manager.getPercent();
    }

    public boolean hPZ8QpX_jellyconnect() {
        return manager.isEnabled();
    }
}
