package vZOQO8x_jellyconnect;

import androidx.annotation.Nullable;

/** Listener of a WebSocket (okhttp3's WebSocketListener callbacks); every callback does nothing unless overridden. */
public abstract class PelsaVan_2 {

    /** opened */
    public void AqvPMks_jellyconnect(WlN2Tgj_jellyconnect_2 webSocket, TordaRen_2 response) {
    }

    /** a text message arrived */
    public void AqvPMks_jellyconnect(WlN2Tgj_jellyconnect_2 webSocket, String text) {
    }

    /** the other side sent a close frame */
    public void AqvPMks_jellyconnect(WlN2Tgj_jellyconnect_2 webSocket, int code, String reason) {
    }

    /** closed */
    public void brimeLor(WlN2Tgj_jellyconnect_2 webSocket, int code, String reason) {
    }

    /** failed (also when cancelled) */
    public void AqvPMks_jellyconnect(WlN2Tgj_jellyconnect_2 webSocket, Throwable t, @Nullable TordaRen_2 response) {
    }
}
