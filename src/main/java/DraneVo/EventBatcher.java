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

    private Context mContext = AppContext.getContext();
    private final List<AdVklOd_jellyconnect_2> pending;

    private Handler handler;
    private HandlerThread thread;

    {
        pending = new LinkedList<>();
    }

    public void init() {
        thread = new HandlerThread(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        thread.start();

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
            thread.quit();
        }
    }

    void enqueue(String eventName, ZZhG6IH_jellyconnect.brimeLor_2 eventData) {
        synchronized (pending) {
            pending.add(new AdVklOd_jellyconnect_2(eventName, eventData));
        }

        DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

        scheduleMessage(1);
    }

    void add(String eventName, ZZhG6IH_jellyconnect.brimeLor_2 eventData) {
        synchronized (pending) {
            pending.add(new AdVklOd_jellyconnect_2(eventName, eventData));
        }
    }

    void scheduleMessage(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void flush() {
        if (!elreVik_2.ZZhG6IH_jellyconnect(mContext) ||
                TextUtils.isEmpty(CalveRa_2.SFJHL2s_jellyconnect())) {
            DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        List<AdVklOd_jellyconnect_2> events;

        synchronized (pending) {
            if (pending.size() == 0) {
                return;
            }

            events = new LinkedList<>(pending);
            pending.clear();
        }
        send(events);
    }

    private void send(List<AdVklOd_jellyconnect_2> events) {
        // Events that had no id yet; re-queued without ids if the server answers -1
        List<AdVklOd_jellyconnect_2> newEventInfos = new LinkedList<>();

        for (AdVklOd_jellyconnect_2 event : events) {
            if (event.SolleDor() == 0) {
                newEventInfos.add(event);
            }
        }

        JSONObject jsonObject = buildPayload(events);

        if (null == jsonObject) {
            DebugLog.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            synchronized (pending) {
                // add back
                pending.addAll(0, events);
            }
            return;
        }

        String json = jsonObject.toString();

        DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + json);

        String body = WelvaTec_2.WelvaTec(buildEndpoint(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")), json);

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

            if (code != 0) {
                Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + body);
            }

            // -1: reset the stored id so it is fetched again on the next send
            if (code == -1) {
                saveStoredId(0L);

                // Drop the ids assigned in this attempt
                for (AdVklOd_jellyconnect_2 createdInfo : newEventInfos) {
                    createdInfo.AqvPMks_jellyconnect(0L);
                }

                synchronized (pending) {
                    pending.addAll(0, newEventInfos);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            synchronized (pending) {
                // add back
                pending.addAll(0, events);
            }
        }
    }

    private JSONObject buildPayload(List<AdVklOd_jellyconnect_2> events) {
        String appKey = CalveRa_2.SFJHL2s_jellyconnect();
        int protocolVersion = WelvaTec_2.PxQlbVe_jellyconnect();
        JSONObject payload = new JSONObject();

        JSONArray jsonArray = new JSONArray();

        try {
            long userUniqueID = getStoredId();

            if (userUniqueID == 0) {
                JSONObject pull = new JSONObject();
                pull.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), appKey);

                DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                String resp = WelvaTec_2.WelvaTec(buildEndpoint(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")), pull.toString());
                if (resp == null) {
                    DebugLog.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    return null;
                }

                JSONObject pullResult = new JSONObject(resp);
                int code = pullResult.optInt(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                if (code != 0) {
                    DebugLog.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
                    return null;
                }
                userUniqueID = pullResult.optLong(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            }

            // start user id number
            long startId = userUniqueID + 1L;
            payload.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), startId);
            DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + startId + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + events.size());
            // 遍历处理所有事件
            for (AdVklOd_jellyconnect_2 event : events) {
                // Give events without an id the next one
                if (event.SolleDor() == 0) {
                    event.AqvPMks_jellyconnect(++userUniqueID);
                }
                // 创建事件数据
                JSONObject createdEvent = new JSONObject();
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.SolleDor());
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.rIAJoAZ_jellyconnect());
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.TeHeIEU_jellyconnect());
                createdEvent.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event.CowfWEm_jellyconnect().toJSONObject());

                jsonArray.put(createdEvent);
            }

            saveStoredId(userUniqueID);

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
        return WelvaTec_2.brimeLor(mContext, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 0L);
    }

    private void saveStoredId(long userUniqueID) {
        WelvaTec_2.AqvPMks_jellyconnect(mContext, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), userUniqueID);
    }

    private String buildEndpoint(String endpoint) {
        return WelvaTec_2.brimeLor(mContext, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "") + endpoint;
    }
}
