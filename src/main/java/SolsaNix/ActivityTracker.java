/*
 * Tracks app usage sessions and page views from activity lifecycle callbacks and hands them to a
 * SessionListener. init registers a broadcast receiver and lifecycle callbacks, starts the first
 * session and queues a delayed report on the AppContext handler. After that, resumes and pauses
 * time each page, the started-activity count ends the session when it falls to zero, and
 * reportSession re-posts itself every intervalSeconds while the session is active. The callbacks,
 * the report runnable and the receiver all share this instance's fields, and every timestamp comes
 * from now().
 */
package SolsaNix;

import DraneVo.AnalyticsManager;
import DraneVo.AnalyticsUtils;
import DraneVo.AppContext;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ActivityTracker {
    private final String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    private boolean debug = false;

    /**
     * Static, so once any instance has finished init, a later init call on any instance logs an
     * error and returns without registering anything.
     */
    private static boolean initialized;

    /**
     * Is the session active now
     */
    private boolean sessionActive = true;
    //是否新启动
    private boolean newSession = true;
    private boolean unusedFlag = false;
    private boolean unusedFlagB = false;
    /**
     * Start of the current session segment, moved by every beginSession call even when the session
     * id is kept.
     */
    private long sessionStartTime = 0;
    /**
     * Paired base readings used by now(); resetClock captures both at the same moment.
     */
    private long elapsedBaseMs = SystemClock.elapsedRealtime();
    private long wallBaseMs = System.currentTimeMillis();

    // The interface to data processing
    private SessionListener listener;

    // Current activity
    private Activity currentActivity;

    // Tracked activities
    private List<Activity> activityStack = null;

    // The count of started Activity
    private int startedCount = 0;

    private String sessionId = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    /**
     * Start time of the session that owns the current id; it changes only when beginSession runs
     * with newSession true, so it can be older than sessionStartTime.
     */
    private long sessionBaseTime = 0;

    private final Random random = new Random();

    /**
     * End of the span last sent through onSessionReport; each report covers now() minus this
     * value.
     */
    private long lastReportTime = 0;

    // 每次上报的间隔时间，默认30秒
    private long intervalSeconds = 30;

    /**
     * Resume times keyed by activity class name; a second resume of the same class before its
     * pause overwrites the first entry.
     */
    private final Map<String, Long> resumeTimes = new LinkedHashMap<String, Long>();

    private ActionReceiver receiver;

    public void init(Context context, SessionListener listener) {

        if (initialized) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }

        // Rebases the clock before any session code calls now().
        resetClock();

        receiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        filter.addAction(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        filter.addAction(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        context.getApplicationContext().registerReceiver(receiver, filter);

        Application app = (Application) context.getApplicationContext();

        debug = isDebug(context);

        if (activityStack != null)
            activityStack.clear();
        activityStack = new LinkedList<Activity>();
        // The listener must be set before startNewSession so that onSessionStart reaches it.
        this.listener = listener;

        // sessionActive and newSession both start true, so this call creates the first session id
        // and base time.
        startNewSession();
        registerLifecycle(app);
        /* Start data auto sender */
        AppContext.getHandler().postDelayed(reportRunnable, intervalSeconds * 1000);

        initialized = true;
    }


    private void setupApp(Application app) {

    }

    private void unusedHook() {


    }

    private void registerLifecycle(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activity.getComponentName().getClassName());
                // Paired with the increment in onActivityStarted; when no started activity remains
                // the session ends, and the next resume starts a new one because sessionActive is
                // then false.
                startedCount--;
                if (0 == startedCount) {
                    endSession(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activity.getComponentName().getClassName());
                startedCount++;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

                try {
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    }
                    Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

                    // Reads a stored timestamp with a default of 0; with 0 the difference equals
                    // the current epoch milliseconds, so the branch below fires on the first run.
                    long lastResumeTime = AnalyticsUtils.getLong(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 0l);
                    long resumeDiffTime = System.currentTimeMillis() - lastResumeTime;
                    Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + resumeDiffTime);
                    // Cleared here and set again only when the gap passes the interval, because
                    // beginSession, reached later in this callback, reads it to decide whether to
                    // make a new id. A gap of 45,000 ms beats 30,000 and yields a new id; a gap of
                    // 10,000 ms keeps the id and moves only sessionStartTime and lastReportTime.
                    newSession = false;
                    //超过间隔时间  开启新的起始记录
                    if (resumeDiffTime > ((intervalSeconds) * 1000)) {
                        AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), null, true, false);
                        AnalyticsUtils.putLong(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), System.currentTimeMillis());

                        try {
                            MobclickAgent.onEvent(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                            Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        newSession = true;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


                String activityName = activity.getComponentName().getClassName();

                logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activityName);

                // Read back and removed by onPageLeft when this activity pauses.
                resumeTimes.put(activityName, now());

                if (!sessionActive) {
                    startNewSession();
                }

                // 检查是否超过一个间隔时间了
                checkSessionTimeout();

                // Clamps the count if more stops than starts were seen.
                if (startedCount < 0)
                    startedCount = 0;
            }


            @Override
            public void onActivityPaused(Activity activity) {

                try {
                    if (listener != null) {
                        listener.onActivityPaused(activity);
                    }
                    Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    // Stores the pause time in persistent storage through AnalyticsUtils.
                    AnalyticsUtils.putLong(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), System.currentTimeMillis());
                } catch (Exception e) {
                }

                String activityName = activity.getComponentName().getClassName();

                logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activityName);

                // Pause comes before stop, so the page view is reported while the session is still
                // active, before onActivityStopped can end it.
                onPageLeft(activityName);

                if (listener != null) {
                    listener.onPageLeft();
                }


            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activity.getComponentName().getClassName());

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activity.getComponentName().getClassName());
            }
        });
    }

    private boolean isDebug(Context context) {
        // The result only gates logDebug output; Log.v and Log.e calls elsewhere are not affected.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private void logDebug(String content) {
        if (!debug)
            return;

        Log.v(TAG, content);
    }

    /**
     * Returns without re-posting when the session is inactive, so the periodic chain stops until
     * beginSession schedules it again.
     */
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            // 会话已结束则不上报
            if (!sessionActive)
                return;
            reportSession();
        }
    };


    /**
     * Returns the last element of activityStack, or null when the list is missing or empty.
     */
    private Activity topActivity() {
        if (null == activityStack || activityStack.size() <= 0)
            return null;

        return activityStack.get(activityStack.size() - 1);
    }

    private boolean removeActivity(Activity activity) {
        if (null == activityStack || activityStack.size() <= 0)
            return false;

        return activityStack.remove(activity);
    }

    private void resetClock() {
        elapsedBaseMs = SystemClock.elapsedRealtime();
        wallBaseMs = System.currentTimeMillis();
    }


    /**
     * Wall-clock time taken from the monotonic clock, so a later change to the system clock does
     * not move intervals. With wallBaseMs 1,000,000, elapsedBaseMs 500 and elapsedRealtime 2,500,
     * the result is 1,002,000.
     */
    private long now() {
        long delta = SystemClock.elapsedRealtime() - elapsedBaseMs;
        return wallBaseMs + delta;
    }

    private void startNewSession() {
        logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + sessionStartTime);

        if (null != listener) {
            listener.onSessionStart();
        }

        beginSession();
    }

    private void beginSession() {

        sessionStartTime = now();
        // Reseeded on each begin so the id suffix depends on the current clock readings.
        random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
        if (newSession) {
            // The id is the start time followed by a number from 0 to 999, so a start of 5000 and
            // a draw of 42 give "500042".
            sessionId = "" + sessionStartTime + random.nextInt(1000);
            sessionBaseTime = sessionStartTime;
        }
        lastReportTime = sessionStartTime;

        sessionActive = true;

        scheduleReport();
    }


    // 检查是否超过了一个间隔时间
    private void checkSessionTimeout() {
        // With intervalSeconds 30 the limit is 40,000 ms; a resume more than 40 s after the last
        // report forces a new id and resets the segment times.
        if ((now() - lastReportTime) > ((intervalSeconds + 10) * 1000)) {
            newSession = true;
            beginSession();
        }
    }

    /**
     * End current session
     */
    private void endSession(String activityName) {
        if (!sessionActive)
            return;

        long endTime = now();

        if (null != listener) {
            // Measured from sessionStartTime, not from sessionBaseTime, so a session that kept its
            // id reports only its latest segment.
            long durTime = endTime - sessionStartTime;
            logDebug(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + activityName + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + durTime);
            listener.onSessionEnd(sessionId, sessionBaseTime, durTime);

        }

        // Cleared after notifying so that later page views are dropped and the report runnable
        // stops.
        sessionActive = false;

    }


    private void onPageLeft(String activityName) {
        try {
            if (!TextUtils.isEmpty(activityName)) {
                // If the name has no recorded resume time, unboxing null throws and the catch
                // skips the page view, but reportSession below still runs.
                long resumeTime = (resumeTimes.remove(activityName));
                long duration = now() - resumeTime;
                if (null != listener) {
                    reportPageView(sessionId, sessionBaseTime, activityName, resumeTime, duration);
                }
            }
        } catch (Exception e) {
        }
        reportSession();

    }


    private void reportPageView(String sessionId, long sessionStart, String activityName, long resumeTime, long duration) {
        // Page views that arrive after the session has ended are discarded.
        if (!sessionActive)
            return;

        listener.onPageView(sessionId, sessionStart, activityName, resumeTime, duration);
    }

    /**
     * per( estimated) interval to report the data.
     */
    private void reportSession() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        try {
            long now = now();
            if (null != listener) {
                // Elapsed time since the previous report; advancing lastReportTime right after
                // keeps consecutive reports from overlapping.
                long time = now - lastReportTime;
                listener.onSessionReport(sessionId, sessionBaseTime, lastReportTime, time);
                lastReportTime = now;
                Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + time);
            }
        } catch (Exception e) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            e.printStackTrace();
        }
        // Runs even if the listener call threw, so the periodic chain continues.
        scheduleReport();
    }

    private void scheduleReport() {
        try {
            // Removing pending posts first means this method leaves one pending post from itself
            // rather than adding another.
            AppContext.getHandler().removeCallbacks(reportRunnable);
        } catch (Exception e) {
        }

        try {
            AppContext.getHandler().postDelayed(reportRunnable, intervalSeconds * 1000);
        } catch (Exception e) {
        }
    }


    private class ActionReceiver extends BroadcastReceiver {

        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "").equals(action)) {
                Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            } else if (AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "").equals(action)) {
                Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                // On this action any remaining time is reported once, then the session is marked
                // inactive so the runnable stops; the next resume starts a fresh session through
                // startNewSession.
                if (sessionActive) {
                    reportSession();
                }
                sessionActive = false;
            } else if (AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "").equals(action)) {
            }

        }
    }


}
