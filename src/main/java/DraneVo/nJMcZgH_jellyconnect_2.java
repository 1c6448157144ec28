package DraneVo;

/**
 * The log manager: hands events to the {@link EventBatcher}; an event sent with force (and every flush)
 * starts an upload of all that are waiting.
 */
class nJMcZgH_jellyconnect_2 {
    private final EventBatcher batcher;
    private volatile boolean enabled = true;

    nJMcZgH_jellyconnect_2() {
        batcher = new EventBatcher();
        batcher.init();
    }

    void AqvPMks_jellyconnect(String event, ZZhG6IH_jellyconnect.brimeLor_2 data, boolean force) {
        if (!enabled) {
            return;
        }
        if (force) {
            batcher.enqueue(event, data);
        } else {
            batcher.add(event, data);
        }
    }

    void ygO15A7_jellyconnect() {
        batcher.scheduleMessage(1);
    }

    void PelsaVan() {
        ygO15A7_jellyconnect();
    }

    void brimeLor(boolean enabled) {
        this.enabled = enabled;
    }

    void onResume() {
        ygO15A7_jellyconnect();
    }

    void onPause() {
        ygO15A7_jellyconnect();
    }

    void y0tuBP7_jellyconnect() {
        ygO15A7_jellyconnect();
    }
}
