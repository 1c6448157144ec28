/*
 * Turns each script call into one game-server request: the call's arguments become, in order, the
 * list that is the envelope's data, and the shared ConnectionManager sends it.
 */
package CalveRa;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The script's pMax, stuff and order calls: each sends the game server one request whose data is its arguments. */
public class ScriptRequests {

    private static final ScriptRequests instance = new ScriptRequests();

    public static ScriptRequests getInstance() {
        return instance;
    }

    /** pMaxGetConfig */
    public void pMaxGetConfig(List<Integer> stuffTypes) {
        send(stuffTypes);
    }

    /** pMaxCreate */
    public void pMaxCreate(int type, Map<String, String> params) {
        send(type, params);
    }

    /** stuffCreate */
    public void stuffCreate(int type, String stuffId) {
        send(type, stuffId);
    }

    /** SKQwub0_jellyconnect */
    public void jH9Rw0z_jellyconnect() {
        send();
    }

    /** orderHistory */
    public void orderHistory(String params) {
        send(params);
    }

    /** updateOrderState */
    public void updateOrderState(String params) {
        send(params);
    }

    /**
     * Arrays.asList keeps the order and length of the arguments. pMaxCreate(3, params) therefore
     * sends the data [3, params], and the no-argument call sends an empty list; the list is
     * fixed-size and backed by the arguments array.
     */
    private void send(Object... arguments) {
        WelvaTec.Envelope<List<Object>> request = new WelvaTec.Envelope<>();
        request.data = Arrays.asList(arguments);
        RenvoRio.ConnectionManager.getInstance().sendObject(request);
    }
}
