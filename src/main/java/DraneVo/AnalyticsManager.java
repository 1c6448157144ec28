/*
 * Static entry point that routes app analytics calls to one shared EventLogManager held in
 * sManager, which exists only after init(Application) has created it. Each public log method
 * checks sManager, builds a typed event-data object (action, count, page, map, JSON or pair) and
 * passes it through sendToManager, which calls sManager.logEvent with a force flag. Some paths
 * also report to AdjustTracker or MobclickAgent. init also registers an activity tracker whose
 * session callbacks report durations and forward page-leave events to sManager.onPause. Calls made
 * before init, or after the manager failed to construct, are logged as errors and dropped.
 */
package DraneVo;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计总管理器类<br>
 * 使用前需要调用{@link #init(Application)}
 * <ul>
 * <strong>行为记录</strong>
 * <li>{@link #logEvent(String, int)}
 * <li>{@link #logEvent(String, int, boolean)}
 * <li>{@link #logEvent(String, Map)}
 * <li>{@link #logEvent(String, Map, boolean)}
 * <li>{@link #logEvent(String, JSONObject)}
 * <li>{@link #logEvent(String, JSONObject, boolean)}
 * <li>{@link #logEventJson(String, String)}
 * <li>{@link #logEventJson(String, String, boolean)}
 * <li>{@link #logEventPair(String, String)}
 * <li>{@link #logEventPair(String, String, boolean)}
 * <li>{@link #logEvent(String, String, String, String, String, double)}
 * <li>{@link #logEvent(String, String, String, String, String, float)}
 * <li>{@link #logEvent(String, String, String, String, String, double, String, String, String, String)}
 * <li>{@link #logPage(String, String)}
 * <li>{@link #logPage(String, String, boolean)}
 * <strong>用户信息</strong>
 * <li>{@link #onLoginSuccess(String, String)}
 * <strong>其它</strong>
 * <li>{@link #setEnabled(boolean)}
 * <li>{@link #flush()}
 * </ul>
 */
public class AnalyticsManager {
    /**
     * Log tag shared by every Log and DebugLog call in this class; its value is whatever brimeLor
     * returns for these arguments.
     */
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    /**
     * 日志管理器
     */
    private static EventLogManager sManager;

    /**
     * Passes the id to AdjustTracker and swallows any exception, so a tracker failure never breaks
     * the logging path that called it; count events always reach here, pages only when their sub
     * has a given suffix.
     */
    private static void trackEvent(String id) {
        try {
            com.appsflyer.AdjustTracker.trackEvent(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {

    }

    /**
     * Only a call that finds sManager null does the setup; later calls just repeat
     * AppContext.init. The order is: store the start time, register the tracker, create the
     * manager, then send a header map event, a null-data event and a MobclickAgent event.
     */
    public static void init(final Application context) {
        // Runs before the null check, so the context is refreshed on every call even when the
        // manager already exists.
        AppContext.init(context);
        if (null == sManager) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            long now = System.currentTimeMillis();
            // The current time in milliseconds is stored under a fixed key, once for each init
            // call that passes the null check.
            AnalyticsUtils.putLong(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), now);
            try {
                // Registration sits in its own try, so if it throws, no session callbacks arrive
                // but the manager is still created below.
                new SolsaNix.ActivityTracker().init(context, new SolsaNix.SessionListener() {
                    @Override
                    public void onSessionStart() {
                        // The tracker is registered before sManager is assigned, so a session can
                        // start while it is still null.
                        if (null != sManager) {
                            sManager.onSessionStart();
                        }
                    }

                    @Override
                    public void onPageLeft() {
                        // Routed to the private onPause, which logs an error instead of failing
                        // when the manager is missing.
                        onPause();
                    }

                    @Override
                    public void onSessionEnd(String id, long acc, long milliseconds) {
                        try {
                            // The (int) cast truncates the duration, and values above
                            // Integer.MAX_VALUE wrap: 2,147,483,648 ms becomes -2,147,483,648.
                            MobclickAgent.onEventValue(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), new HashMap<>(), (int) milliseconds);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSessionReport(String id, long acc, long milliseconds, long detailMilliseconds) {
                        try {
                            // Same truncating cast as the session-end report, applied to
                            // detailMilliseconds.
                            MobclickAgent.onEventValue(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), new HashMap<>(), (int) detailMilliseconds);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            MobclickAgent.onEvent(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                        } catch (Exception ex) {
                        }

                        // The four values go into a JSON object, with the detail duration in
                        // seconds (1500 ms gives 1.5), wrapped under one key; any exception,
                        // including JSONException, is dropped silently.
                        try {
                            Map<String, Object> eventTrack = new HashMap<>();
                            JSONObject eventInfo = new JSONObject();
                            eventInfo.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), id);
                            eventInfo.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), acc);
                            eventInfo.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), milliseconds);
                            eventInfo.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ((double) detailMilliseconds) / 1000);

                            eventTrack.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), eventInfo);
                            // forceSend true, and enableEdit false skips the
                            // ConnectionPolicy.validate gate that public map events go through.
                            logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), eventTrack, true, false);
                            Log.v(TAG, (AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + (((double) detailMilliseconds) / 1000)));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageView(String id, long acc, String extra, long milliseconds, long detailMilliseconds) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }
                });
            } catch (Exception e) {
            }
            try {
                // If the constructor throws, sManager stays null, every log call below is dropped,
                // and the next init call repeats the whole block, tracker registration included.
                sManager = new EventLogManager();
            } catch (Exception e) {
            }

            try {
                // An anonymous HashMap subclass filled in its initializer with two fixed entries;
                // it is sent unforced and without policy validation.
                HashMap<String, Object> header = new HashMap<String, Object>() {{
                    put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                }};
                logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), header, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Passes a null map straight to MapEventData; enableEdit false means validate is never
            // called with that null.
            logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), null, true, false);

            try {
                MobclickAgent.onEvent(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param category 类名+包名
     * @param action   动作
     * @param label    自定义字段1
     * @param param    自定义 自定义字段2
     * @param callback 回调
     */
    public static void logEvent(String category, String action, String label, String param, String callback, double time) {
        // Delegates to the full action overload with all four extra fields null.
        logEvent(category, action, label, param, callback, time, null, null, null, null);
    }

    public static void logEvent(String category, String action, String label, String param, String callback, float time) {
        // The float time widens to double on this call, carrying float rounding: 0.1f arrives as
        // 0.10000000149011612.
        logEvent(category, action, label, param, callback, time, null, null, null, null);
    }

    /**
     * @param category 类名+包名
     * @param action   动作
     * @param label    自定义字段1
     * @param param    自定义 自定义字段2
     * @param callback 回调
     * @param extra01  自定义字段
     * @param extra02  自定义字段
     * @param extra03  自定义字段
     * @param extra04  自定义字段
     */
    public static void logEvent(String category, String action, String label, String param, String callback, double time, String extra01, String extra02, String extra03, String extra04) {
        // Unlike the other log methods, this one has no empty-argument check; any category or
        // action, including null, is forwarded.
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + category + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + action + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + callback + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + time);
        ZZhG6IH_jellyconnect.EventData data = new ZZhG6IH_jellyconnect.ActionEventData(category, action, label, param, callback, time, extra01, extra02, extra03, extra04);
        // Uses the two-argument sendToManager, so action events are always forced.
        sendToManager(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), data);
    }

    public static void logEvent(String id, int count) {
        // Defaults force to false.
        logEvent(id, count, false);
    }

    /**
     * @param id 数据ID
     */
    public static void logEvent(String id, int count, boolean force) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        // The id is logged before the empty check, so empty ids show in the log but are neither
        // sent nor tracked.
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + id);
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ZZhG6IH_jellyconnect.CountEventData data = new ZZhG6IH_jellyconnect.CountEventData(id, count);
        sendToManager(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), data, force);

        // Runs after the manager send and only for non-empty ids.
        trackEvent(id);
    }

    public static void setLogDebug(boolean debug) {

    }

    /**
     * @param sub      页面标识
     * @param pageName 页面名称
     */
    public static void logPage(String sub, String pageName) {
        // Defaults force to false.
        logPage(sub, pageName, false);
    }

    public static void logPage(String sub, String pageName, boolean force) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + sub);
        if (TextUtils.isEmpty(sub)) {
            return;
        }
        ZZhG6IH_jellyconnect.EventData page = new ZZhG6IH_jellyconnect.PageEventData(sub, pageName);
        sendToManager(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), page, force);

        // The page event is always sent first; only subs ending with a fixed suffix are also
        // passed to trackEvent.
        if (sub.endsWith(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            trackEvent(sub);
        }
    }

    /**
     * @param data 事件数据
     */
    public static void logEvent(String id, Map<String, Object> data) {
        // Defaults forceSend to false.
        logEvent(id, data, false);
    }

    public static void logEvent(String id, Map<String, Object> data, boolean forceSend) {
        // Public map events default to enableEdit true, so they must pass
        // ConnectionPolicy.validate before being sent.
        logEvent(id, data, forceSend, true);
    }

    /**
     * @param enableEdit 是否需要编辑之后使用
     */
    public static void logEvent(String id, Map<String, Object> data, boolean forceSend, boolean enableEdit) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // When validation is on and validate returns false, the event is dropped after its id is
        // logged; init's internal calls pass false to skip this gate.
        if (enableEdit && !zalnoLia.ConnectionPolicy.getInstance().validate(id, data)) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + id);
            return;
        }
        ZZhG6IH_jellyconnect.MapEventData event = new ZZhG6IH_jellyconnect.MapEventData(id, data);
        sendToManager(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event, forceSend);
    }

    /**
     * @param object json对象
     */
    public static void logEvent(String id, JSONObject object) {
        logEvent(id, object, false);
    }

    /**
     * No empty-id or policy check here, unlike the map overload; the id and object go straight
     * into JsonEventData.
     */
    public static void logEvent(String id, JSONObject object, boolean forceSend) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        ZZhG6IH_jellyconnect.JsonEventData event = new ZZhG6IH_jellyconnect.JsonEventData(id, object);
        sendToManager(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event, forceSend);
    }

    /**
     * @param name  表示事件的名字
     * @param label 表示事件的标签
     */
    public static void logEventPair(String name, String label) {
        logEventPair(name, label, false);
    }

    public static void logEventPair(String name, String label, boolean forceSend) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // ConnectionPolicy.check decides whether a name/label pair is sent; rejected names are
        // logged and dropped.
        if (!zalnoLia.ConnectionPolicy.getInstance().check(name, label)) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + name);
            return;
        }
        ZZhG6IH_jellyconnect.PairEventData event = new ZZhG6IH_jellyconnect.PairEventData(name, label);
        sendToManager(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), event, forceSend);
    }

    /**
     * @param name  表示事件的名字
     * @param label 事件数据，JSON格式的字符串
     */
    public static void logEventJson(String name, String label) {
        logEventJson(name, label, false);
    }

    public static void logEventJson(String name, String label, boolean forceSend) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        try {
            // The label must parse as a JSON object; on a parse failure the stack trace is printed
            // and nothing is sent. Success goes through the JSONObject overload, which checks
            // sManager again.
            JSONObject obj = new JSONObject(label);
            logEvent(name, obj, forceSend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void sendToManager(String eventName, ZZhG6IH_jellyconnect.EventData data) {
        // Defaults to forced sending, unlike the public overloads, which default to false.
        sendToManager(eventName, data, true);
    }

    private static void sendToManager(String eventName, ZZhG6IH_jellyconnect.EventData data, boolean forceSend) {
        // Every event path reaches sManager.logEvent here, with an event name from brimeLor and
        // the force flag chosen by the caller.
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        sManager.logEvent(eventName, data, forceSend);
    }

    public static void flush() {
        // Returns quietly before init; no error is logged, unlike the other entry points.
        if (null == sManager) return;

        sManager.flush();
    }

    /**
     * 用户登录成功之后调用此方法
     */
    public static void onLoginSuccess(final String id, final String url) {
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        // Both values must be non-empty, which guarantees the url has a last character for the
        // charAt below.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(url)) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The id and url checks run on the caller's thread, but the stores happen later in a task
        // posted to AppContext's handler.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + id + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + url);
                String trimmedUrl = url;
                // Removes at most one trailing slash: "abc/" becomes "abc", and "abc//" becomes
                // "abc/".
                if (trimmedUrl.charAt(trimmedUrl.length() - 1) == '/') {
                    trimmedUrl = trimmedUrl.substring(0, trimmedUrl.length() - 1);
                }
                // The trimmed url is stored before the replace, and the replaced form is stored
                // under a second key, so both forms are kept.
                AnalyticsUtils.putString(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), trimmedUrl);
                trimmedUrl = trimmedUrl.replace(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                DebugLog.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + trimmedUrl);
                AnalyticsUtils.putString(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), id);
                AnalyticsUtils.putString(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), trimmedUrl);
                // Called only after all three stores have run inside the same posted task.
                sManager.onLoginSuccess();
            }
        });
    }

    public static void setEnabled(boolean enabled) {
        // The flag is logged before the null check, so it is logged even when the call is then
        // dropped.
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + enabled);
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        sManager.setEnabled(enabled);
    }

    private static void onResume() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        if (null != sManager) {
            sManager.onResume();
        }
    }

    /**
     * Reached from the tracker's page-left callback; logs an error and returns if the manager was
     * never created.
     */
    private static void onPause() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        if (null == sManager) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        sManager.onPause();
    }
}
