/*
 * Receives each event that EventBus.publish delivers for a subscribed key.
 */
package velteTra;

public interface EventListener {
    void onEvent(EventKey key, Object data);
}
