/*
 * Runs the game-server session from bus events. The first start event posts a connect to the main
 * looper, an opened socket triggers the login request, and every received envelope is parsed
 * against both reply shapes. A close or a failure clears loggedIn and reschedules the connect. The
 * reconnect Runnable is the only thing posted to the Handler, and it is removed before being
 * posted again, so at most one connect is ever pending.
 */
package RenvoRio;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

import brariNor.AnalyticsManager;
import brariNor.RemoteConfigManager;
import brariNor.UserSession;

import selnoDor.LoginReply;
import selnoDor.OwnedItemsReply;

/**
 * The session with the game server. {@link #init()} waits for the first activity resume, then connects after the
 * main thread's work queued before it (billing's connection, bound when the Activity was created); when the socket
 * opens it logs in. Replies are told apart by the shape of their data (every type tag is hidden): a user
 * ({@code uid}) completes the login, owned items ({@code tc5WNPC_jellyconnect}) update them; each is announced on
 * the bus. A closed or failed socket logs out and connects again after {@link #RECONNECT_DELAY_MILLIS}.
 */
public class SessionManager implements velteTra.EventListener {

    /** States of the session, published under {@code QZEfmsG_jellyconnect}. */
    public enum State {
        /** logged in */
        WtRlsjU_jellyconnect
    }

    public static final long RECONNECT_DELAY_MILLIS = 3000L;

    private static final String TAG = "Session";

    /**
     * Created lazily under the class lock by getInstance.
     */
    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            ConnectionManager.getInstance().connect();
        }
    };

    private volatile boolean loggedIn;

    /**
     * Not volatile; it is read and written only in the start case of onEvent.
     */
    private boolean started;

    private SessionManager() {
    }

    /** Whether the login completed on the current socket. */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void init() {
        velteTra.EventBus bus = velteTra.EventBus.getInstance();
        bus.subscribe(this, velteTra.EventKey.GdBbKN8_jellyconnect);
        bus.subscribe(this, velteTra.EventKey.FQZOsr0_jellyconnect);
        bus.subscribe(this, velteTra.EventKey.qqMnUSn_jellyconnect);
        bus.subscribe(this, velteTra.EventKey.LMdZNhd_jellyconnect);
        bus.subscribe(this, velteTra.EventKey.nFW6rDY_jellyconnect);
    }

    @Override
    public void onEvent(velteTra.EventKey event, Object data) {
        try {
            switch (event) {
                case nFW6rDY_jellyconnect:
                    // Only the first start event posts a connect; later ones do nothing, and
                    // reconnects are left to the close and failure case.
                    if (!started) {
                        started = true;
                        handler.post(reconnect);
                    }
                    break;
                case GdBbKN8_jellyconnect:
                    login();
                    break;
                case FQZOsr0_jellyconnect:
                    // The envelope's text field is what gets parsed; a payload that is not a
                    // ReceivedEnvelope throws ClassCastException, which is caught below.
                    onMessage(((WelvaTec.ReceivedEnvelope) data).eU9mFC6_jellyconnect);
                    break;
                case qqMnUSn_jellyconnect:
                case LMdZNhd_jellyconnect:
                    loggedIn = false;
                    // Removing first means that a close followed by a failure within 3 s leaves
                    // one pending connect, which fires 3000 ms after the later of the two.
                    handler.removeCallbacks(reconnect);
                    handler.postDelayed(reconnect, RECONNECT_DELAY_MILLIS);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception, including bad JSON from onMessage, is logged and swallowed so the bus
            // keeps delivering.
            Log.w(TAG, "session event " + event + " failed", e);
        }
    }

    private void login() {
        AdVklOd_jellyconnect.LoginRequest request = new AdVklOd_jellyconnect.LoginRequest();
        request.data.uid = UserSession.getInstance().getUid();
        request.data.token = UserSession.getInstance().getUserId();
        ConnectionManager.getInstance().sendObject(request);
    }

    private void onMessage(String text) throws Exception {
        velteTra.EventBus bus = velteTra.EventBus.getInstance();
        JSONObject data = new JSONObject(text).optJSONObject("data");

        // Every message is tried as a login reply, and data.uid being present is the only test; a
        // message carrying both uid and tc5WNPC_jellyconnect is handled as both kinds.
        LoginReply login = GsonHolder.getGson().fromJson(text, LoginReply.class);
        if (login.data != null && login.data.uid != null) {
            UserSession.getInstance().setUserData(login.data);
            RemoteConfigManager.getInstance().processResponse(login);
            AnalyticsManager.getInstance().setUserId(UserSession.getInstance().getUserId());
            loggedIn = true;
            bus.publish(velteTra.EventKey.QZEfmsG_jellyconnect, State.WtRlsjU_jellyconnect);
        }

        OwnedItemsReply items = GsonHolder.getGson().fromJson(text, OwnedItemsReply.class);
        if (items.data != null && items.data.tc5WNPC_jellyconnect != null) {
            AnalyticsManager.getInstance().updateOwnedItemsData(items.data, data);
            // The raw JSON object is passed along with the parsed one, so fields that
            // OwnedItemsReply's class does not map still reach the updates.
            AnalyticsManager.getInstance().updateConfig(items.data.tc5WNPC_jellyconnect,
                    data.optJSONObject("tc5WNPC_jellyconnect"));
            bus.publish(velteTra.EventKey.I7V3oZW_jellyconnect, null);
        }
    }
}
