/*
 * Wraps one okhttp WebSocket for one address so the race can start, watch and cancel it. start
 * builds the request and opens it on ServerRace's shared client. Each callback records the new
 * state and calls the listener set at that moment, holding that listener's lock, and passes this
 * wrapper, not okhttp's socket, as the source. setListener lets the socket be handed to a new
 * owner. send, close and the other WebSocket methods forward to the inner socket and give empty
 * answers before start.
 */
package FenbeLio;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * One server address's WebSocket on okhttp3. It connects only when started; each okhttp callback first sets
 * the state, then goes to the current listener with this socket as its source.
 */
public class CandidateSocket implements WebSocket {

    public enum State {
        /** not open yet (also before it is started) */
        OKHO9ea_jellyconnect,
        OPEN,
        /** closed */
        ikdQgoN_jellyconnect,
        /** failed, cancelled, or a bad address */
        cIfnrbk_jellyconnect
    }

    private final String url;
    private volatile WebSocketListener listener;
    private volatile State state = State.OKHO9ea_jellyconnect;
    private volatile WebSocket webSocket;
    /**
     * Set by cancel. start checks it both before and after the socket is created, so a cancel that
     * races with start still reaches the new socket.
     */
    private volatile boolean cancelled;

    public CandidateSocket(String url, WebSocketListener listener) {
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
        webSocket = ServerRace.getInstance().client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // Kept so that send and close use the socket okhttp passed to this callback.
                webSocket = ws;
                WebSocketListener l = listener;
                // The state change and the callback run under the listener's lock, so a listener
                // that also locks on itself sees both together with its other work.
                synchronized (l) {
                    state = State.OPEN;
                    l.onOpen(CandidateSocket.this, response);
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                WebSocketListener l = listener;
                synchronized (l) {
                    l.onMessage(CandidateSocket.this, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                WebSocketListener l = listener;
                synchronized (l) {
                    l.onClosing(CandidateSocket.this, code, reason);
                }
                // Answers the server's close with normal closure code 1000 so the close handshake
                // completes and onClosed follows.
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                WebSocketListener l = listener;
                synchronized (l) {
                    state = State.ikdQgoN_jellyconnect;
                    l.onClosed(CandidateSocket.this, code, reason);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                CandidateSocket.this.onFailure(t, response);
            }
        });
        // If cancel ran while newWebSocket was still in progress, webSocket was null at that
        // moment, so the cancel is applied here.
        if (cancelled) {
            webSocket.cancel();
        }
    }

    private void onFailure(Throwable t, Response response) {
        WebSocketListener l = listener;
        synchronized (l) {
            state = State.cIfnrbk_jellyconnect;
            l.onFailure(this, t, response);
        }
    }

    public State getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    /** From now on the callbacks go to this listener. */
    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean send(String text) {
        WebSocket ws = webSocket;
        // Before start there is no socket, so sending returns false instead of throwing.
        return ws != null && ws.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        WebSocket ws = webSocket;
        return ws != null && ws.send(bytes);
    }

    /** okhttp's request for this socket; null until it is started. */
    @Override
    public Request request() {
        WebSocket ws = webSocket;
        return ws == null ? null : ws.request();
    }

    @Override
    public long queueSize() {
        WebSocket ws = webSocket;
        // 0 before start, since nothing can be queued yet.
        return ws == null ? 0 : ws.queueSize();
    }

    @Override
    public boolean close(int code, String reason) {
        WebSocket ws = webSocket;
        return ws != null && ws.close(code, reason);
    }

    @Override
    public void cancel() {
        // The flag is set first so that a start still to come returns at once.
        cancelled = true;
        WebSocket ws = webSocket;
        if (ws != null) {
            ws.cancel();
        }
    }
}
