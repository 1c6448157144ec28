package velteTra;

public interface EventListener {
    void onEvent(brimeLor_2 key, Object data);
}
