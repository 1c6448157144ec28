/*
 * Drives the ad flow the game script sees through the static elreVik_2 calls. Each test sets the
 * ad unit id on the three ad managers, initialises ActivityLifecycleHelper with a listener and a
 * banner container, and idles the main looper. It then checks readiness, the recorded events in
 * order, the banner views in the container, or the load counts StandIn keeps. A local GameServer
 * started once for the class supplies the interstitial percentage and minimum interval at login.
 * tearDown puts a ScriptAdEventListener back as the dispatcher's delegate, so one test's recorder
 * hears nothing from later tests.
 */
package jallaLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.StandIn;
import com.appsflyer.StringConstants;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import elreVik.BannerAdManager;
import elreVik.InterstitialAdManager;
import elreVik.RewardedVideoManager;
import layaair.game.browser.ExportJavaFunction;
import standin.gameserver.GameServer;

// The ad managers are process-wide singletons that keep the ads they loaded: the empty-unit-id test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final GameServer server = new GameServer();
    /**
     * JUnit makes a new instance per test method, so each test starts with an empty list; entries
     * keep arrival order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * LoggingCallback supplies the remaining AdEventListener methods; only these four events are
     * recorded, each with its placement.
     */
    private final AdEventListener recorder = new LoggingCallback() {
        @Override
        public void onRewardedVideoAdShown(String placement) {
            events.add("shown " + placement);
        }

        @Override
        public void onRewardedVideoAdRewarded(String placement) {
            events.add("rewarded " + placement);
        }

        @Override
        public void onRewardedVideoAdClosed(String placement) {
            events.add("closed " + placement);
        }

        @Override
        public void onInterstitialAdShown(String placement) {
            events.add("interstitial " + placement);
        }
    };
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        DraneVo.AppContext.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        AdEventDispatcher.getInstance().setDelegate(new ScriptAdEventListener());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        StringConstants.SERVER_URLS[0] = server.url();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    // what the host does: the ad unit ids, then the helper's init with the delegate and the banner's container
    private void startHost(String unitId, AdEventListener delegate) {
        RewardedVideoManager.getInstance().setAdUnitId(unitId);
        InterstitialAdManager.getInstance().setAdUnitId(unitId);
        BannerAdManager.getInstance().setAdUnitId(unitId);
        ActivityLifecycleHelper.getInstance().init(activity, delegate, container);
        // Runs what init posted to the main looper, so the loads it started have finished before
        // the test checks readiness.
        idle();
    }

    private static void idle() {
        // Runs only tasks already due; delayed tasks such as load retries need idleFor to advance
        // the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the stand-in game server sends the seconds between interstitials in the login's remote config and the
    // percentage shown with the owned items: the first call starts the session, a later one logs in again
    private void serverSendsInterstitialConfig(float percent, float intervalSeconds) throws InterruptedException {
        server.setInterstitialPercent(percent);
        server.setInterstitialIntervalSeconds(intervalSeconds);
        RenvoRio.SessionManager session = RenvoRio.SessionManager.getInstance();
        // The connection count tells the two cases apart, because the static server keeps its
        // connections from earlier tests in this class.
        if (server.connections() == 0) {
            session.init();
            ActivityLifecycleHelper.getInstance().onActivityResumed(activity);
        } else {
            server.closeAll(1000, "again");
        }
        // Each round sleeps 20 ms of real time and advances the looper clock 100 ms. The loop ends
        // once the session is logged in and both managers hold the new values: for (100, 60),
        // getPercent() must be 100 and getThreshold() 60.
        long end = System.currentTimeMillis() + 10_000;
        while (!(session.isLoggedIn() && brariNor.AnalyticsManager.getInstance().getPercent() == percent
                && brariNor.RemoteConfigManager.getInstance().getThreshold() == intervalSeconds)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void a_emptyUnitIdLoadsNothing() {
        startHost("", recorder);
        assertFalse(elreVik_2.hasRewardedVideoAd("p"));
        assertFalse(elreVik_2.hasInterstitialAd("p"));
        elreVik_2.showBannerAd(0);
        idle();
        assertEquals(0, container.getChildCount());
        // no failed load waits to be retried
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void rewardedVideoDeliversShownRewardedClosedInOrder() {
        startHost("unit", recorder);
        assertTrue(elreVik_2.hasRewardedVideoAd("p"));
        elreVik_2.showRewardedVideoAd("p");
        idle();
        assertEquals(Arrays.asList("shown p", "rewarded p", "closed p"), events);
        // the next one is loaded as the last one closes
        assertTrue(elreVik_2.hasRewardedVideoAd("p"));
    }

    @Test
    public void callbackVariantsAnswerReadinessToTheScriptsCallback() {
        startHost("unit", recorder);
        Object callback = new Object();
        // Clearing first means exactly the two answers below are counted; each must hand back the
        // same callback object with the value true.
        ExportJavaFunction.clear();
        elreVik_2.AqvPMks_jellyconnect(callback, "p");
        elreVik_2.brimeLor(callback, "p");
        assertEquals(2, ExportJavaFunction.calls.size());
        for (ExportJavaFunction.Call call : ExportJavaFunction.calls) {
            assertEquals(callback, call.clazz);
            assertEquals(true, call.value);
        }
    }

    @Test
    public void interstitialInsideMinimumIntervalIsNotShown() throws Exception {
        startHost("unit", recorder);
        // Percent 100 with interval 0 lets "first" show. Interval 60 then puts "second", shown
        // right after, inside the 60-second gap, so only "interstitial first" is recorded and an
        // interstitial stays loaded.
        serverSendsInterstitialConfig(100, 0);
        elreVik_2.showInterstitialAd("first");
        idle();
        serverSendsInterstitialConfig(100, 60);
        elreVik_2.showInterstitialAd("second");
        idle();
        assertEquals(Arrays.asList("interstitial first"), events);
        assertTrue(elreVik_2.hasInterstitialAd("second"));
    }

    @Test
    public void interstitialNotShownWhenRemotePercentIsZero() throws Exception {
        startHost("unit", recorder);
        // Percent 0 blocks the show even with no minimum interval, so nothing is recorded.
        serverSendsInterstitialConfig(0, 0);
        elreVik_2.showInterstitialAd("p");
        idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void bannerIsMadeAgainForARecreatedActivity() {
        startHost("unit", recorder);
        // A second Activity and container act as the recreated host; after init with them, the
        // banner view's context must be the new Activity, not the one from setUp.
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout recreatedContainer = new FrameLayout(recreated);
        ActivityLifecycleHelper.getInstance().init(recreated, recorder, recreatedContainer);
        idle();
        elreVik_2.showBannerAd(0);
        idle();
        assertEquals(recreated, recreatedContainer.getChildAt(0).getContext());
    }

    @Test
    public void bannerThatFailedToLoadIsLoadedAgainOnTheNextShow() {
        // No-fill holds only while startHost loads, so the first banner load fails. The next show
        // asks once more (loads + 1), and after a second show the container holds one banner.
        StandIn.setNoFill("no-fill", true);
        startHost("no-fill", recorder);
        StandIn.setNoFill("no-fill", false);
        int loads = StandIn.loads("no-fill");
        elreVik_2.showBannerAd(0);
        idle();
        assertEquals(loads + 1, StandIn.loads("no-fill"));
        elreVik_2.showBannerAd(0);
        idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void failedFullScreenLoadsAreRetriedAfterSeconds() {
        StandIn.setNoFill("retry", true);
        startHost("retry", recorder);
        int loads = StandIn.loads("retry");
        // Nothing is asked again within 900 ms, but by 2100 ms in total each full-screen ad has
        // asked once more, so the retry delay lies between 0.9 and 2.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(loads, StandIn.loads("retry"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // the rewarded video and the interstitial ask once more; the banner waits for the next show
        assertEquals(loads + 2, StandIn.loads("retry"));
    }

    @Test
    public void bannerShowsInContainerAndDismissTakesItOut() {
        startHost("unit", recorder);
        // Showing twice adds no second banner view; dismissBannerAd removes the one there.
        elreVik_2.showBannerAd(0);
        elreVik_2.showBannerAd(0);
        idle();
        assertEquals(1, container.getChildCount());
        elreVik_2.dismissBannerAd();
        idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void eventSentBeforeScriptInitIsReplayedAfterIt() {
        // With the helper's enabled flag cleared, nothing has reached the script after startHost,
        // and isAdFailedChannel("applovin") answers false. Only elreVik_2.init brings a call
        // mentioning (applovin); the 10 ms idle lets posted work run.
        ActivityLifecycleHelper.getInstance().enabled = false;
        startHost("unit", new ScriptAdEventListener());
        ExportJavaFunction.clear();
        assertFalse(AdEventDispatcher.getInstance().isAdFailedChannel("applovin"));
        assertTrue(ExportJavaFunction.calls.isEmpty());
        elreVik_2.init("k");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(ExportJavaFunction.calls.toString(), ExportJavaFunction.calls.toString().contains("(applovin)"));
        // once replayed, it is not sent again by the next flush
        ExportJavaFunction.clear();
        elreVik_2.init("k");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(ExportJavaFunction.calls.toString(), ExportJavaFunction.calls.toString().contains("(applovin)"));
    }
}
