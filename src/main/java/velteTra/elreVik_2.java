package velteTra;

/** A subscriber of the event bus: {@link EventListener} under the name its callers use. */
public interface elreVik_2 extends EventListener {
    void brimeLor(brimeLor_2 key, Object data);

    @Override
    default void onEvent(brimeLor_2 key, Object data) {
        brimeLor(key, data);
    }
}
