package CalveRa;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The script's pMax, stuff and order calls: each sends the game server one request whose data is its arguments. */
public class fenvaVo_2 {

    private static final fenvaVo_2 instance = new fenvaVo_2();

    public static fenvaVo_2 lO3GP9f_jellyconnect() {
        return instance;
    }

    /** pMaxGetConfig */
    public void AqvPMks_jellyconnect(List<Integer> stuffTypes) {
        send(stuffTypes);
    }

    /** pMaxCreate */
    public void AqvPMks_jellyconnect(int type, Map<String, String> params) {
        send(type, params);
    }

    /** stuffCreate */
    public void AqvPMks_jellyconnect(int type, String stuffId) {
        send(type, stuffId);
    }

    /** SKQwub0_jellyconnect */
    public void jH9Rw0z_jellyconnect() {
        send();
    }

    /** orderHistory */
    public void gVHbqp0_jellyconnect(String params) {
        send(params);
    }

    /** updateOrderState */
    public void gPVJLba_jellyconnect(String params) {
        send(params);
    }

    private void send(Object... arguments) {
        WelvaTec.WelvaTec_2<List<Object>> request = new WelvaTec.WelvaTec_2<>();
        request.data = Arrays.asList(arguments);
        RenvoRio.ConnectionManager.getInstance().sendObject(request);
    }
}
