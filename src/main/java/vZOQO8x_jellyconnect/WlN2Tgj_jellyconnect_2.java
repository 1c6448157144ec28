package vZOQO8x_jellyconnect;

/** A WebSocket: send a text message, or cancel it. */
public interface WlN2Tgj_jellyconnect_2 {
    boolean send(String text);

    void cancel();
}
