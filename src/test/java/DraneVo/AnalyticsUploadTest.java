package DraneVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.analytics.AnalyticsEndpoint;

/** The script's events uploaded in batches to the stand-in endpoint, as jallaLor.elreVik_2 hands them on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {
    // Every hidden key reads as "": the stored event id and the JSON keys of the payload
    private static final String HIDDEN = "";
    /**
     * Static: started in the first setUp and stopped after all tests, so its bodies build up
     * across tests.
     */
    private static final AnalyticsEndpoint endpoint = new AnalyticsEndpoint();
    // The batcher keeps the context it was created with; Robolectric gives each test a new Application
    private static Context managerContext;
    /**
     * Number of bodies the endpoint held at the end of setUp; sent slices from this index.
     */
    private int sentBefore;

    @Before
    public void initAndLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // First test only: starts the endpoint and keeps this first Application, which every later
        // stored-id read and write must use.
        if (managerContext == null) {
            endpoint.start();
            managerContext = app;
        }
        AnalyticsManager.init(app);
        jallaLor.elreVik_2.init("app-key");
        // Login passes the endpoint URL to the uploader; settle lets any upload this triggers
        // finish, so it falls within sentBefore.
        jallaLor.elreVik_2.onLoginSuccess("uid-7", endpoint.url());
        settle();
        sentBefore = endpoint.bodies().size();
    }

    @AfterClass
    public static void stopEndpoint() throws Exception {
        endpoint.stop();
    }

    @Test
    public void scriptEventsReachTheEndpointInOneBatchNumberedFromTheStoredId() throws Exception {
        // Stored id 41; three events follow, so the stored id afterwards is 41 + 3 = 44.
        AnalyticsUtils.putLong(managerContext, HIDDEN, 41L);
        // Three different logging calls end up in one batch; the JSON text passed to
        // logEventNormal arrives as a nested object with gold 5.
        jallaLor.elreVik_2.logEvent("level_up");
        jallaLor.elreVik_2.logEventStatus("shop", "open");
        jallaLor.elreVik_2.logEventNormal("buy", "{\"gold\":5}", true);
        settle();

        List<String> sent = sent();
        assertEquals(1, sent.size());
        // The batch array sits under the hidden key, and each element wraps its event under that
        // key again, which event unwraps.
        JSONArray batch = new JSONObject(sent.get(0)).getJSONArray(HIDDEN);
        assertEquals(3, batch.length());
        assertEquals("level_up", event(batch, 0).getString("id"));
        assertEquals("shop", event(batch, 1).getString("name"));
        assertEquals(5, event(batch, 2).getJSONObject("data").getInt("gold"));
        assertEquals(44L, AnalyticsUtils.getLong(managerContext, HIDDEN, 0L));
    }

    @Test
    public void withNoStoredIdTheServerIsAskedForOneWithTheAppKeyFirst() throws Exception {
        // A stored id of 0 counts as none, so an id request carrying the app key is posted before
        // the events.
        AnalyticsUtils.putLong(managerContext, HIDDEN, 0L);
        jallaLor.elreVik_2.logEvent("first_run", true);
        settle();

        List<String> sent = sent();
        // Two bodies: the id request first, then the batch with the event.
        assertEquals(2, sent.size());
        assertEquals("app-key", new JSONObject(sent.get(0)).getString(HIDDEN));
        assertTrue(sent.get(1).contains("first_run"));
        // the stand-in hands out 0, so the first event is numbered 1
        assertEquals(1L, AnalyticsUtils.getLong(managerContext, HIDDEN, 0L));
    }

    @Test
    public void failedPostPutsTheBatchBackAndTheNextFlushSendsIt() throws Exception {
        endpoint.setFailing(true);
        jallaLor.elreVik_2.logEvent("retry_me", true);
        settle();
        endpoint.setFailing(false);
        // A failed post leaves no body at the endpoint, so nothing counts as sent yet.
        assertTrue(sent().isEmpty());

        // A manual flush resends the batch that was put back after the failure.
        AnalyticsManager.flush();
        settle();
        List<String> sent = sent();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("retry_me"));
    }

    @Test
    public void disabledAnalyticsDropsEvents() {
        // Events logged while disabled are dropped, not held: after re-enabling only kept is
        // posted.
        AnalyticsManager.setEnabled(false);
        jallaLor.elreVik_2.logEvent("dropped", true);
        AnalyticsManager.setEnabled(true);
        jallaLor.elreVik_2.logEvent("kept", true);
        settle();

        List<String> sent = sent();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("kept"));
        assertFalse(sent.get(0).contains("dropped"));
    }

    @Test
    public void nothingIsSentUntilTheScriptHandsOverTheAppKey() {
        // With an empty app key the event stays queued and nothing is posted; once a key is given,
        // a flush sends it.
        jallaLor.elreVik_2.init("");
        jallaLor.elreVik_2.logEvent("waiting", true);
        settle();
        assertTrue(sent().isEmpty());

        jallaLor.elreVik_2.init("app-key");
        AnalyticsManager.flush();
        settle();
        assertTrue(sent().get(0).contains("waiting"));
    }

    /**
     * Bodies posted since this test's setUp.
     */
    private List<String> sent() {
        List<String> bodies = endpoint.bodies();
        return bodies.subList(sentBefore, bodies.size());
    }

    /**
     * Unwraps the event object stored under the hidden key in one batch element.
     */
    private static JSONObject event(JSONArray batch, int index) throws Exception {
        return batch.getJSONObject(index).getJSONObject(HIDDEN);
    }

    // Runs the main looper's due work, then waits until each background looper (the batcher's) is idle
    private static void settle() {
        // The main looper runs first, so work it hands to the batcher's looper is queued before
        // the background loopers are idled; this is a single pass.
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
    }
}
