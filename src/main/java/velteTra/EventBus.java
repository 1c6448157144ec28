/*
 * Routes published events to listeners registered per EventKey, through a lazily created
 * singleton. subscribe appends a listener to the key's list and skips one that is already present.
 * publish copies the key's list under the lock and calls each listener outside it, so a listener
 * can subscribe during delivery without disturbing the loop. Publishing to a key with no list does
 * nothing.
 */
package velteTra;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {

    private static EventBus instance = null;

    public static EventBus getInstance(){
        if(instance == null){
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Both subscribe and publish lock on this map's own monitor.
     */
    final Map<EventKey, List<EventListener>> listeners = new ArrayMap<EventKey, List<EventListener>>();

    protected EventBus() {
    }

    public void subscribe(EventListener listener, EventKey key) {
        synchronized (listeners) {
            List<EventListener> keyListeners = null;

            if (!listeners.containsKey(key)){
                listeners.put(key, keyListeners = new LinkedList<EventListener>());
            }else{
                keyListeners = listeners.get(key);
            }

            // Duplicates are found with contains, which compares by equals.
            if (!keyListeners.contains(listener)) {
                keyListeners.add(listener);
            }
        }
    }

    public void publish(EventKey key, Object data) {
        List<EventListener> snapshot = null;
        synchronized (listeners) {
            List<EventListener> listenersList = listeners.get(key);
            if(listenersList != null) {
                snapshot = new LinkedList<EventListener>(listenersList);
            }
        }
        if(snapshot == null){
            return;
        }
        for (EventListener listener : snapshot) {
            listener.onEvent(key, data);
        }
    }

    public void init(){
    }
}
