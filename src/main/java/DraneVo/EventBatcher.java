/*
 * Collects analytics events in memory and sends them as one JSON batch from a background
 * HandlerThread. enqueue adds an event and schedules a flush, while add only queues it. flush
 * returns early without network or app key, otherwise it takes and clears the queue under lock and
 * passes the batch to send. send asks buildPayload to give each event a sequential id from a
 * stored counter, posts the batch, and puts failed events back at the front of the queue. init
 * must run before enqueue or scheduleMessage, because the handler is created there.
 */
package DraneVo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventBatcher {

    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    /**
     * Captured when the object is built, so AppContext.init must already have run or this stays
     * null.
     */
    private Context mContext = AppContext.getContext();
    /**
     * Shared by calling threads and the handler thread, so every access locks on the list itself.
     */
    private final List<EventRecord> pending;

    private Handler handler;
    private HandlerThread thread;

    {
        pending = new LinkedList<>();
    }

    /**
     * Each call starts a new thread and replaces the handler, so it is meant to run once per
     * instance.
     */
    public void init() {
        thread = new HandlerThread(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        thread.start();

        // Runs flush and its blocking network calls on the background looper, and only message 1
        // triggers it.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    flush();
                }
            }
        };
    }

    void close() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
        }

        if (thread != null) {
            // Quitting the looper drops any message that has not been handled yet.
            thread.quit();
        }
    }

    void enqueue(String eventName, ZZhG6IH_jellyconnect.EventData eventData) {
        synchronized (pending) {
            pending.add(new EventRecord(eventName, eventData));
        }

        DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

        scheduleMessage(1);
    }

    /**
     * Queues without scheduling, so the event waits for the next flush started by enqueue or
     * scheduleMessage(1).
     */
    void add(String eventName, ZZhG6IH_jellyconnect.EventData eventData) {
        synchronized (pending) {
            pending.add(new EventRecord(eventName, eventData));
        }
    }

    void scheduleMessage(int what) {
        // Removing before sending leaves at most one message of this kind waiting, so a burst of
        // enqueue calls does not stack up flushes.
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void flush() {
        // Events stay in pending in this case and go out on a later flush.
        if (!NetworkUtils.isNetworkConnected(mContext) ||
                TextUtils.isEmpty(AppKeyHolder.getAppKey())) {
            DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        List<EventRecord> events;

        synchronized (pending) {
            if (pending.size() == 0) {
                return;
            }

            // The list is copied and cleared under the lock, so other threads can keep adding
            // while the slow send runs without it.
            events = new LinkedList<>(pending);
            pending.clear();
        }
        send(events);
    }

    private void send(List<EventRecord> events) {
        // Events that had no id yet; re-queued without ids if the server answers -1
        List<EventRecord> newEvents = new LinkedList<>();

        // These must be collected before buildPayload, because buildPayload assigns their ids and
        // after that getId is no longer 0.
        for (EventRecord event : events) {
            if (event.getId() == 0) {
                newEvents.add(event);
            }
        }

        JSONObject jsonObject = buildPayload(events);

        if (null == jsonObject) {
            DebugLog.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            // Putting the batch back at index 0 keeps it ahead of events queued meanwhile, so
            // order is preserved.
            synchronized (pending) {
                // add back
                pending.addAll(0, events);
            }
            return;
        }

        String json = jsonObject.toString();

        DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + json);

        String body = AnalyticsUtils.postJson(buildEndpoint(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")), json);

        // A null body is retried as a whole batch with the ids it was given, because the stored
        // counter has already moved past them.
        if (null == body) {
            DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + json);
            synchronized (pending) {
                // add back
                pending.addAll(0, events);
            }
            return;
        }
        try {
            JSONObject result = new JSONObject(body);
            int code = result.getInt(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

            DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + body);

            // Any nonzero code other than -1 is only logged, and the batch is not put back.
            if (code != 0) {
                Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + body);
            }

            // -1: reset the stored id so it is fetched again on the next send
            if (code == -1) {
                saveStoredId(0L);

                // Drop the ids assigned in this attempt
                for (EventRecord newEvent : newEvents) {
                    newEvent.setId(0L);
                }

                synchronized (pending) {
                    // Events that already had an id before this attempt are not put back in this
                    // case.
                    pending.addAll(0, newEvents);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // An unparsable response puts the whole batch back with its assigned ids.
            synchronized (pending) {
                // add back
                pending.addAll(0, events);
            }
        }
    }

    private JSONObject buildPayload(List<EventRecord> events) {
        String appKey = AppKeyHolder.getAppKey();
        int protocolVersion = AnalyticsUtils.getProtocolVersion();
        JSONObject payload = new JSONObject();

        JSONArray jsonArray = new JSONArray();

        try {
            // A stored 0 means the last id is unknown, so the server is asked for it first.
            long lastEventId = getStoredId();

            if (lastEventId == 0) {
                JSONObject pull = new JSONObject();
                pull.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), appKey);

                DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                String resp = AnalyticsUtils.postJson(buildEndpoint(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")), pull.toString());
                if (resp == null) {
                    DebugLog.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    return null;
                }

                JSONObject pullResult = new JSONObject(resp);
                // optInt gives 0 when the field is missing, so a reply with no code counts as
                // success.
                int code = pullResult.optInt(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                if (code != 0) {
                    DebugLog.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
                    return null;
                }
                // optLong likewise yields 0 if the field is absent, and numbering then starts from
                // 1.
                lastEventId = pullResult.optLong(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            }

            // start user id number
            long startId = lastEventId + 1L;
            payload.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), startId);
            DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + startId + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + events.size());
            // 遍历处理所有事件
            for (EventRecord event : events) {
                // Give events without an id the next one
                if (event.getId() == 0) {
                    // Example: stored counter 41, batch ids 0, 0, 17. startId is 42, the new
                    // events get 42 and 43, the third keeps 17, and 43 is saved.
                    event.setId(++lastEventId);
                }
                // 创建事件数据
                JSONObject createdEvent = new JSONObject();
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.getId());
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.getName());
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.getCreatedAt());
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.getData().toJSONObject());

                jsonArray.put(createdEvent);
            }

            // The counter is saved before the post, so ids handed out here are never handed out
            // again, even if sending fails.
            saveStoredId(lastEventId);

            payload.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), protocolVersion);
            payload.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), appKey);
            payload.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return payload;
    }

    private long getStoredId() {
        // Read through AnalyticsUtils with 0 as the default, which buildPayload treats as not yet
        // fetched.
        return AnalyticsUtils.getLong(mContext, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 0L);
    }

    private void saveStoredId(long lastEventId) {
        AnalyticsUtils.putLong(mContext, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), lastEventId);
    }

    private String buildEndpoint(String endpoint) {
        // A prefix stored through AnalyticsUtils is put in front of the given endpoint for both
        // the id request and the batch post.
        return AnalyticsUtils.getString(mContext, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "") + endpoint;
    }
}
