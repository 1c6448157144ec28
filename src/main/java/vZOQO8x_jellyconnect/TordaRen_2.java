package vZOQO8x_jellyconnect;

import okhttp3.Response;

/** Holds the HTTP response that came with a WebSocket's opening or failure. */
public class TordaRen_2 {

    private final Response response;

    public TordaRen_2(Response response) {
        this.response = response;
    }
}
