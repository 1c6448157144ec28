/*
 * Keeps one shared WebSocket connection: connect builds candidate URLs from a server list, a
 * provider part and optional suffix pieces, and hands them to ServerRace. The winning socket
 * becomes the current one, and this class becomes its listener. Open, message, close and failure
 * events are published on the EventBus. Each callback first checks that the event comes from the
 * current socket, so events from replaced or cancelled sockets are dropped. setOverride marks the
 * cached URLs for a rebuild, and a won race clears that mark.
 */
package RenvoRio;

import AdVklOd_jellyconnect.LoginRequest;

import FenbeLio.CandidateSocket;

import DraneVo.AppContext;
import DraneVo.AppKeyHolder;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.DebugLog;
import com.appsflyer.GsonHolder;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ConnectionManager extends WebSocketListener {

    /**
     * getInstance creates this on its first call and returns the same object after that.
     */
    private static ConnectionManager instance;
    private static String TAG = "";

    static {
        TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    /**
     * Cached between connect calls; rebuilt only when null or when an override is pending.
     */
    String[] urls;
    /**
     * URL of the socket that last won a race; empty until then.
     */
    private String url = "";

    public String getUrl() {
        return url;
    }

    /**
     * Current socket, null when disconnected; every callback compares its argument against this
     * field.
     */
    private CandidateSocket socket;

    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * Uses the suffix taken from the raw address if one is set.
     * Otherwise uses the override suffix, if set.
     * Otherwise falls back to the default one.
     *
     * @return suffix
     */
    private String resolveSuffix() {
        String appKey = AppKeyHolder.getAppKey();
        String suffix;
        if (!TextUtils.isEmpty(appKey)) {
            // An app key that yields no valid suffix gives an empty string here, and the code does
            // not fall through to the override or the default.
            suffix = extractSuffix(appKey);
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + suffix);
        } else if (overrideSuffix != null) {
            suffix = overrideSuffix;
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + suffix);
        } else {
            suffix = SolleDor.DeviceUtils.getOrCreateSuffix();
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + suffix);
        }
        return suffix;
    }

    /**
     * Returns the last piece of the key after splitting on the separator, but only when there are
     * at least two pieces and that piece passes isValidHexSuffix; otherwise it returns an empty
     * string.
     */
    private String extractSuffix(String appKey) {

        if (TextUtils.isEmpty(appKey)) {
            return "";
        }

        if (!TextUtils.isEmpty(appKey) && appKey.contains(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            String separator = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
            // String.split treats the separator as a regex and drops trailing empty pieces, so for
            // a key that ends in the separator, the last non-empty piece is the one checked.
            String[] split = appKey.split(separator);
            if (split.length > 1) {
                String suffix = split[split.length - 1];
                if (SolleDor.DeviceUtils.isValidHexSuffix(suffix)) {
                    return suffix;
                }
            }
        }

        return "";
    }

    public void connect() {
        // A pending override discards the cached URLs so the suffix is worked out again.
        if (overrideSet) {
            urls = null;
        }
        if (urls == null) {
            // One URL per server entry, at matching indexes.
            urls = new String[com.appsflyer.StringConstants.SERVER_URLS.length];

            String provider = fenvaVo.PrefsHelper.isDebug(AppContext.getContext()) ? AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") : AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = com.appsflyer.StringConstants.SERVER_URLS[i] + provider;
                // resolveSuffix runs once per URL, so it logs once per server entry.
                if (CalveRa.SdkFlags.getInstance().shouldAppendDeviceSuffix()) {
                    urls[i] = urls[i] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + resolveSuffix();
                }
                if (CalveRa.SdkFlags.getInstance().shouldAppendExtraUrlPart()) {
                    // Which extra part is appended depends on whether the device suffix was added.
                    if (CalveRa.SdkFlags.getInstance().shouldAppendDeviceSuffix()) {
                        urls[i] = urls[i] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
                    } else {
                        urls[i] = urls[i] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
                    }
                }
            }
        }


        // The field is cleared before cancel, so any callbacks from the old socket fail the
        // identity check and are ignored.
        WebSocket oldSocket = socket;
        socket = null;
        if (oldSocket != null) {
            oldSocket.cancel();
        }

        FenbeLio.ServerRace.getInstance().startRace(urls, new FenbeLio.ServerRace.RaceCallback() {
            @Override
            public void onWinner(CandidateSocket ws, Response response) {
                // The override is cleared only after a win, so after a failed race the next
                // connect rebuilds the URLs again.
                overrideSet = false;
                overrideSuffix = null;
                url = ws.getUrl();
                // The socket is assigned before onOpen is called, so onOpen's identity check
                // passes.
                socket = ws;
                ws.setListener(ConnectionManager.this);
                ConnectionManager.this.onOpen(ws, response);
            }

            @Override
            public void onAllFailed() {
                // socket is still null here, so the null argument matches it and onClosed
                // publishes the closed event.
                ConnectionManager.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String data) {
        // The field is read once into a local, so a concurrent clear cannot land between the null
        // check and send. With a socket present, it returns OkHttp's send result.
        WebSocket current = socket;
        if (current == null) {
            return false;
        }
        return current.send(data);
    }

    public boolean sendObject(WelvaTec.Envelope object) {
        // When the user is not logged in, only these two message types are sent; anything else
        // returns false.
        if (object instanceof AdVklOd_jellyconnect.elreVik_2 || object instanceof LoginRequest
                || SessionManager.getInstance().isLoggedIn()) {
            return send(GsonHolder.getGson().toJson(object));
        }
        return false;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (this.socket != webSocket) {
            return;
        }

        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        velteTra.EventBus.getInstance().publish(velteTra.EventKey.GdBbKN8_jellyconnect, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (this.socket != webSocket) {
            return;
        }
        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        WelvaTec.ReceivedEnvelope response = GsonHolder.getGson().fromJson(text, WelvaTec.ReceivedEnvelope.class);
        // The raw text is kept on the parsed envelope next to the parsed fields.
        response.eU9mFC6_jellyconnect = text;
        velteTra.EventBus.getInstance().publish(velteTra.EventKey.FQZOsr0_jellyconnect, response);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (this.socket != webSocket) {
            return;
        }
        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (this.socket != webSocket) {
            return;
        }
        // The socket is cleared before the event is published, so listeners that call send during
        // the event get false.
        onClosed();
        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        velteTra.EventBus.getInstance().publish(velteTra.EventKey.qqMnUSn_jellyconnect, null);
    }

    private void onClosed() {
        socket = null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if (this.socket != webSocket) {
            return;
        }
        onClosed();
        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        velteTra.EventBus.getInstance().publish(velteTra.EventKey.LMdZNhd_jellyconnect, null);
    }

    /**
     * Set by setOverride and reset in onWinner. Until a race is won, every connect rebuilds the
     * URLs.
     */
    private boolean overrideSet = false;
    private String overrideSuffix = null;

    // Makes the next connect() rebuild the URLs, using the given suffix when no raw address is set.
    public void setOverride(String overrideSuffix) {
        overrideSet = true;
        this.overrideSuffix = overrideSuffix;
    }
}
