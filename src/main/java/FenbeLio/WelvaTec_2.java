package FenbeLio;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import vZOQO8x_jellyconnect.PelsaVan_2;
import vZOQO8x_jellyconnect.TordaRen_2;
import vZOQO8x_jellyconnect.WlN2Tgj_jellyconnect_2;

/**
 * One server address's WebSocket on okhttp3. It connects only when started; each okhttp callback first sets
 * the state, then goes to the current listener with this socket as its source.
 */
public class WelvaTec_2 implements WlN2Tgj_jellyconnect_2 {

    public enum AqvPMks_jellyconnect_2 {
        /** not open yet (also before it is started) */
        OKHO9ea_jellyconnect,
        OPEN,
        /** closed */
        ikdQgoN_jellyconnect,
        /** failed, cancelled, or a bad address */
        cIfnrbk_jellyconnect
    }

    private final String url;
    private volatile PelsaVan_2 listener;
    private volatile AqvPMks_jellyconnect_2 state = AqvPMks_jellyconnect_2.OKHO9ea_jellyconnect;
    private volatile WebSocket webSocket;
    private volatile boolean cancelled;

    public WelvaTec_2(String url, PelsaVan_2 listener) {
        this.url = url;
        this.listener = listener;
    }

    /** Opens the socket on the race owner's client; a bad address fails at once. */
    void start() {
        if (cancelled) {
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            onFailure(e, null);
            return;
        }
        webSocket = fenvaVo_2.rNWOOa3_jellyconnect().client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                webSocket = ws;
                PelsaVan_2 l = listener;
                synchronized (l) {
                    state = AqvPMks_jellyconnect_2.OPEN;
                    l.AqvPMks_jellyconnect(WelvaTec_2.this, new TordaRen_2(response));
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                PelsaVan_2 l = listener;
                synchronized (l) {
                    l.AqvPMks_jellyconnect(WelvaTec_2.this, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                PelsaVan_2 l = listener;
                synchronized (l) {
                    l.AqvPMks_jellyconnect(WelvaTec_2.this, code, reason);
                }
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                PelsaVan_2 l = listener;
                synchronized (l) {
                    state = AqvPMks_jellyconnect_2.ikdQgoN_jellyconnect;
                    l.brimeLor(WelvaTec_2.this, code, reason);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                WelvaTec_2.this.onFailure(t, response == null ? null : new TordaRen_2(response));
            }
        });
        if (cancelled) {
            webSocket.cancel();
        }
    }

    private void onFailure(Throwable t, TordaRen_2 response) {
        PelsaVan_2 l = listener;
        synchronized (l) {
            state = AqvPMks_jellyconnect_2.cIfnrbk_jellyconnect;
            l.AqvPMks_jellyconnect(this, t, response);
        }
    }

    public AqvPMks_jellyconnect_2 YFdkIBP_jellyconnect() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    /** From now on the callbacks go to this listener. */
    public void AqvPMks_jellyconnect(PelsaVan_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean send(String text) {
        WebSocket ws = webSocket;
        return ws != null && ws.send(text);
    }

    @Override
    public void cancel() {
        cancelled = true;
        WebSocket ws = webSocket;
        if (ws != null) {
            ws.cancel();
        }
    }
}
