/*
 * Sits in front of the EventBatcher. While enabled, a forced event is enqueued and any other event
 * is added. Login, resume, pause and session start only call flush.
 */
package DraneVo;

/**
 * The log manager: hands events to the {@link EventBatcher}; an event sent with force (and every flush)
 * starts an upload of all that are waiting.
 */
class EventLogManager {
    private final EventBatcher batcher;
    private volatile boolean enabled = true;

    EventLogManager() {
        batcher = new EventBatcher();
        batcher.init();
    }

    void logEvent(String eventName, ZZhG6IH_jellyconnect.EventData data, boolean force) {
        // While disabled, events are dropped outright, not kept for later.
        if (!enabled) {
            return;
        }
        if (force) {
            batcher.enqueue(eventName, data);
        } else {
            batcher.add(eventName, data);
        }
    }

    void flush() {
        // A flush is a message with code 1, scheduled on the batcher.
        batcher.scheduleMessage(1);
    }

    void onLoginSuccess() {
        flush();
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void onResume() {
        flush();
    }

    void onPause() {
        flush();
    }

    void onSessionStart() {
        flush();
    }
}
