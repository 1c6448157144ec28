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

    final Map<brimeLor_2, List<EventListener>> listeners = new ArrayMap<brimeLor_2, List<EventListener>>();

    protected EventBus() {
    }

    public void subscribe(EventListener listener, brimeLor_2 key) {
        synchronized (listeners) {
            List<EventListener> on = null;

            if (!listeners.containsKey(key)){
                listeners.put(key, on = new LinkedList<EventListener>());
            }else{
                on = listeners.get(key);
            }

            if (!on.contains(listener)) {
                on.add(listener);
            }
        }
    }

    public void publish(brimeLor_2 key, Object data) {
        List<EventListener> _listeners = null;
        synchronized (listeners) {
            List<EventListener> listenersList = listeners.get(key);
            if(listenersList != null) {
                _listeners = new LinkedList<EventListener>(listenersList);
            }
        }
        if(_listeners == null){
            return;
        }
        for (EventListener listener : _listeners) {
            listener.onEvent(key, data);
        }
    }

    public void init(){
    }
}
