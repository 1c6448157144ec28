/*
 * Drives the SDK end to end under Robolectric. The host Application bootstraps the SDK, and the
 * host Activity sets the ad unit ids and forwards its create, resume and pause to
 * ActivityLifecycleHelper. A single test then makes the script-side calls through elreVik_2. The
 * game server and the analytics endpoint are started once for the class, before the Activity is
 * built. Between steps, runFor lets real time and the main looper advance together so that socket
 * callbacks and posted work run, and at the end the test prints the recorded script calls, server
 * frames and analytics bodies.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import jallaLor.ActivityLifecycleHelper;
import jallaLor.elreVik_2;
import layaair.game.browser.ExportJavaFunction;
import standin.analytics.AnalyticsEndpoint;
import standin.gameserver.GameServer;

/**
 * The example: plays the host game's part (its Application and Activity) and the script's calls against the two
 * stand-in servers, and prints what the script and the servers received. Run with `mvn -q -Pexample test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHost.HostApplication.class)
public class ExampleHost {
    private static final GameServer server = new GameServer();
    private static final AnalyticsEndpoint endpoint = new AnalyticsEndpoint();

    public static class HostApplication extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            com.appsflyer.SdkBootstrap.init(this, true);
        }
    }

    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout view = new FrameLayout(this);
            setContentView(view);
            elreVik.RewardedVideoManager.getInstance().setAdUnitId("example-rewarded");
            elreVik.InterstitialAdManager.getInstance().setAdUnitId("example-interstitial");
            elreVik.BannerAdManager.getInstance().setAdUnitId("example-banner");
            // init comes before onActivityCreated, so the helper already holds the activity, the
            // script listener and the content view when the create is forwarded.
            ActivityLifecycleHelper.getInstance().init(this, new jallaLor.ScriptAdEventListener(), view);
            ActivityLifecycleHelper.getInstance().onActivityCreated(this, savedInstanceState);
        }

        @Override
        protected void onResume() {
            super.onResume();
            ActivityLifecycleHelper.getInstance().onActivityResumed(this);
        }

        @Override
        protected void onPause() {
            // Pause is forwarded before super.onPause. Resume is the other way round: it is
            // forwarded after super.onResume.
            ActivityLifecycleHelper.getInstance().onActivityPaused(this);
            super.onPause();
        }
    }

    @BeforeClass
    public static void startServers() throws Exception {
        // the store's catalog entry for the SKU the server offers (its type "": both SKU types are hidden); no purchase
        BillingClient.registerSkuDetails(new SkuDetails("{\"productId\":\"example-gem\",\"type\":\"\",\"price\":\"$1.99\"}"));
        server.setSkus(Collections.singletonList("example-gem"), null);
        server.start();
        endpoint.start();
        // Replaces the first entry of the SDK's address table with the running server's url, so
        // the SDK's connection goes to that server; it runs after start() has run.
        com.appsflyer.StringConstants.SERVER_URLS[0] = server.url();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        server.stop();
        endpoint.stop();
    }

    private static void runFor(long millis) throws InterruptedException {
        // Advances in 50 ms steps. The real sleep lets background threads such as sockets and HTTP
        // posts progress, then the paused main looper is idled by the same 50 ms so that delayed
        // handler posts fire; runFor(2000) gives about 40 rounds.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void run() throws InterruptedException {
        Robolectric.buildActivity(HostActivity.class).setup();
        // Gives the work that setup posted or started time to run before any of the script's calls
        // are made.
        runFor(2000);

        elreVik_2.init("example-app-key");
        elreVik_2.onLoginSuccess("example-player", endpoint.url());
        elreVik_2.logEvent("level_start", true);
        runFor(1000);
        System.out.println("rewarded video ready: " + elreVik_2.hasRewardedVideoAd("example-scene"));
        elreVik_2.showRewardedVideoAd("example-scene");
        elreVik_2.showBannerAd(Gravity.BOTTOM);
        System.out.println("billing ready: " + elreVik_2.isBillingInitSuccess());
        elreVik_2.launchBillingFlow("example-gem");
        runFor(1000);
        System.out.println("server time: " + elreVik_2.serverTimeMillisLong());
        System.out.println("country and language: " + elreVik_2.countryLanguageCode());

        System.out.println("the script received:");
        // ExportJavaFunction.calls holds every call the SDK made back into the script, in order.
        for (ExportJavaFunction.Call call : ExportJavaFunction.calls) {
            System.out.println("  " + call);
        }
        System.out.println("the game server received:");
        for (String frame : server.received()) {
            System.out.println("  " + frame);
        }
        System.out.println("the analytics endpoint received:");
        for (String body : endpoint.bodies()) {
            System.out.println("  " + body);
        }
    }
}
