package RenvoRio;

import AdVklOd_jellyconnect.GalvaNix_2;

import FenbeLio.WelvaTec_2;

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

    private static ConnectionManager instance;
    private static String TAG = "";

    static {
        TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    String[] urls;
    private String url = "";

    public String getUrl() {
        return url;
    }

    private WelvaTec_2 socket;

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
        String rawUrl = AppKeyHolder.getAppKey();
        String suffix;
        if (!TextUtils.isEmpty(rawUrl)) {
            suffix = extractSuffix(rawUrl);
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

    private String extractSuffix(String rawUrl) {

        if (TextUtils.isEmpty(rawUrl)) {
            return "";
        }

        if (!TextUtils.isEmpty(rawUrl) && rawUrl.contains(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            String separator = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
            String[] split = rawUrl.split(separator);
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
        if (overrideSet) {
            urls = null;
        }
        if (urls == null) {
            urls = new String[com.appsflyer.StringConstants.SERVER_URLS.length];

            String provider = fenvaVo.PrefsHelper.isDebug(AppContext.getContext()) ? AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") : AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = com.appsflyer.StringConstants.SERVER_URLS[i] + provider;
                if (CalveRa.SdkFlags.getInstance().shouldAppendDeviceSuffix()) {
                    urls[i] = urls[i] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + resolveSuffix();
                }
                if (CalveRa.SdkFlags.getInstance().shouldAppendExtraUrlPart()) {
                    if (CalveRa.SdkFlags.getInstance().shouldAppendDeviceSuffix()) {
                        urls[i] = urls[i] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
                    } else {
                        urls[i] = urls[i] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
                    }
                }
            }
        }


        WebSocket oldSocket = socket;
        socket = null;
        if (oldSocket != null) {
            oldSocket.cancel();
        }

        FenbeLio.fenvaVo_2.rNWOOa3_jellyconnect().AqvPMks_jellyconnect(urls, new FenbeLio.fenvaVo_2.brimeLor_2() {
            @Override
            public void AqvPMks_jellyconnect(WelvaTec_2 ws, Response response) {
                overrideSet = false;
                overrideSuffix = null;
                url = ws.getUrl();
                socket = ws;
                ws.AqvPMks_jellyconnect(ConnectionManager.this);
                ConnectionManager.this.onOpen(ws, response);
            }

            @Override
            public void bXZf3on_jellyconnect() {
                ConnectionManager.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String data) {
        WebSocket temp = socket;
        if (temp == null) {
            return false;
        }
        return temp.send(data);
    }

    public boolean sendObject(WelvaTec.WelvaTec_2 object) {
        if (object instanceof AdVklOd_jellyconnect.elreVik_2 || object instanceof GalvaNix_2
                || AqvPMks_jellyconnect_2.MUGkHFM_jellyconnect().qZ9IRJ4_jellyconnect()) {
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
        velteTra.EventBus.getInstance().publish(velteTra.brimeLor_2.GdBbKN8_jellyconnect, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (this.socket != webSocket) {
            return;
        }
        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        WelvaTec.elreVik_2 response = GsonHolder.getGson().fromJson(text, WelvaTec.elreVik_2.class);
        response.eU9mFC6_jellyconnect = text;
        velteTra.EventBus.getInstance().publish(velteTra.brimeLor_2.FQZOsr0_jellyconnect, response);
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
        onClosed();
        DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        velteTra.EventBus.getInstance().publish(velteTra.brimeLor_2.qqMnUSn_jellyconnect, null);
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
        velteTra.EventBus.getInstance().publish(velteTra.brimeLor_2.LMdZNhd_jellyconnect, null);
    }

    private boolean overrideSet = false;
    private String overrideSuffix = null;

    // Makes the next connect() rebuild the URLs, using the given suffix when no raw address is set.
    public void setOverride(String overrideSuffix) {
        overrideSet = true;
        this.overrideSuffix = overrideSuffix;
    }
}
