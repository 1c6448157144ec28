/*
 * Boots the SDK against a local GameServer the way an app would: point the first server address at
 * it, call SdkBootstrap.init, then start an Activity that hands its view and lifecycle calls to
 * ActivityLifecycleHelper. It waits on the main looper until the session logs in and checks that
 * the connection uses that server. It then calls the script-facing init and checks the value sent
 * back to the script.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import jallaLor.ActivityLifecycleHelper;
import layaair.game.browser.ExportJavaFunction;
import standin.gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapTest {
    private final GameServer server = new GameServer();

    /** The game's Activity: it hands the SDK its view and forwards its lifecycle. */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout view = new FrameLayout(this);
            setContentView(view);
            ActivityLifecycleHelper.getInstance().init(this, new jallaLor.ScriptAdEventListener(), view);
            ActivityLifecycleHelper.getInstance().onActivityCreated(this, savedInstanceState);
        }

        @Override
        protected void onResume() {
            super.onResume();
            ActivityLifecycleHelper.getInstance().onActivityResumed(this);
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void startUpLogsInToTheServerAndTheScriptsInitGetsTheEnabledFlag() throws Exception {
        server.start();
        // Points the first server address at this test's server before SdkBootstrap.init and the
        // Activity start.
        StringConstants.SERVER_URLS[0] = server.url();
        SdkBootstrap.init(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(HostActivity.class).setup();

        RenvoRio.SessionManager session = RenvoRio.SessionManager.getInstance();
        // Login finishes only after looper work, so this idles the main looper in 50 ms steps for
        // at most 10 seconds; the assert below catches a timeout.
        for (long end = System.currentTimeMillis() + 10_000; !session.isLoggedIn() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(session.isLoggedIn());
        assertEquals(server.url(), RenvoRio.ConnectionManager.getInstance().getUrl());

        // Clearing first makes index 1 refer to this init's own calls; that second call must carry
        // the analytics enabled flag as a string, such as "true".
        ExportJavaFunction.clear();
        jallaLor.elreVik_2.init("app-key");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        String enabled = String.valueOf(brariNor.AnalyticsManager.getInstance().isEnabled());
        assertEquals(enabled, ExportJavaFunction.calls.get(1).value);
    }
}
