package RenvoRio;

/** {@link ConnectionManager} under the name its callers use. */
public class fenvaVo_2 {

    private static final fenvaVo_2 instance = new fenvaVo_2();

    public static fenvaVo_2 tdvmaI3_jellyconnect() {
        return instance;
    }

    /** Sends the request; false when it cannot go out (no socket, or not logged in). */
    public boolean AqvPMks_jellyconnect(WelvaTec.WelvaTec_2 request) {
        return ConnectionManager.getInstance().sendObject(request);
    }
}
