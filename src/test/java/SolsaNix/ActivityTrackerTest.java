/*
 * Checks the order and durations of the callbacks ActivityTracker sends its SessionListener. One
 * activity is resumed, kept for five seconds of looper time, paused and stopped, then started and
 * resumed again. Each callback appends a short tag to calls, with page and session callbacks
 * adding their millisecond duration, and the whole list is compared at the end.
 */
package SolsaNix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void pageAndSessionDurationsReachTheListenerAsActivitiesComeAndGo() {
        Application app = RuntimeEnvironment.getApplication();
        DraneVo.AppContext.init(app);
        List<String> calls = new ArrayList<>();
        new ActivityTracker().init(app, new SessionListener() {
            public void onPageView(String id, long base, String page, long resumed, long ms) {
                calls.add("page " + page + " " + ms);
            }

            public void onSessionEnd(String id, long base, long ms) {
                calls.add("session " + ms);
            }

            public void onSessionReport(String id, long base, long last, long ms) {
                calls.add("report " + ms);
            }

            public void onActivityResumed(Activity activity) {
                calls.add("resumed");
            }

            public void onActivityPaused(Activity activity) {
                calls.add("paused");
            }

            public void onSessionStart() {
                calls.add("start");
            }

            public void onPageLeft() {
                calls.add("left");
            }
        });

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start().resume();
        // Moves the looper clock five seconds, which becomes the 5000 ms page, report and session
        // durations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Pausing and then stopping ends both the page and the session, reported as page, report,
        // left and session, in that order.
        activity.pause().stop();
        // back after the session ended: a new one starts
        activity.start().resume();

        // On the return, the resume is reported before the new session starts, the reverse of the
        // first visit.
        assertEquals(Arrays.asList("start", "resumed", "paused", "page android.app.Activity 5000", "report 5000",
                "left", "session 5000", "resumed", "start"), calls);
    }
}
