/*
 * Starts the app's tracking, analytics, connection, purchase and timer services in a fixed order
 * from one entry point, and runs only once per process. The application context is registered
 * before any other service. Configuration is loaded into a shared string map before the connection
 * and purchase managers start. A startup event is logged last.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import DraneVo.AnalyticsManager;
import DraneVo.AppContext;
import codec.StringDecoder;
import config.ConfigReader;
import CalveRa.PayloadHandler;
import CalveRa.PeriodicTimer;
import CalveRa.PurchaseManager;
import RenvoRio.ConnectionManager;
import jallaLor.elreVik_2;
import velteTra.EventBus;
import zalnoLia.ConnectionPolicy;

import java.util.HashMap;
import java.util.Map;

public class SdkBootstrap {

    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Single shared elreVik_2, created when the class loads and returned by getInstance.
     */
    private static final elreVik_2 INSTANCE = new elreVik_2();
    private static boolean initialized = false;

    public static elreVik_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to the four-argument init and supplies decoded default values for the tracker
     * token and the key.
     */
    public static void init(Application app, boolean isDebug) {
        init(app,  isDebug, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * @param isDebug 是否是测试模式
     */
    public static void init(Application app, boolean isDebug, String adjustToken, String umengKey) {
        // Later calls return at once, so their arguments, including a different isDebug, are
        // ignored.
        if (initialized) {
            return;
        }
        initialized = true;

        AppContext.init(app);
        AnalyticsManager.setLogDebug(isDebug);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));

        elreVik_2.logEvent(StringDecoder.decode(new byte[]{}, ""), false);

        EventBus.getInstance().init();
        // The listener is registered before AdjustTracker.init so that it is already in place when
        // the tracker starts. Each attribution change calls syncEnabled.
        AdjustTracker.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                brariNor.AnalyticsManager.getInstance().syncEnabled();
            }
        });
        AnalyticsManager.init(app);

        // When ConnectionPolicy reports enabled, analytics is switched off right after its own
        // init and before the trackers start.
        if (ConnectionPolicy.getInstance().isEnabled()) {
            AnalyticsManager.setEnabled(false);
        }
        AdjustTracker.init(app, adjustToken);
        UmengTracker.init(app, umengKey);

        // A null map means the configuration could not be loaded. Startup still continues; it only
        // logs an error and leaves the shared string map unset.
        Map<String, String> cfg = ConfigReader.loadMap(StringDecoder.decode(new byte[]{}, ""));
        if (cfg != null) {
            fenvaVo.AppContext.setStringMap(cfg);
        } else {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        }

        ConnectionManager.getInstance().init();

        PurchaseManager.getInstance().init();
        PayloadHandler.getInstance().init();
        RenvoRio.SessionManager.getInstance().init();
        PeriodicTimer.getInstance().init();

        // The verbose line appears only when DebugLog debugging is on, but ConfigReader.read runs
        // either way because the argument is built before the call.
        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "")
                + ConfigReader.read(app, StringDecoder.decode(new byte[]{}, "")));

        // Double-brace initialization creates an anonymous HashMap subclass that holds two fixed
        // entries for the startup event.
        HashMap<String, Object> param = new HashMap<String, Object>() {{
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }};
        AnalyticsManager.logEvent(StringDecoder.decode(new byte[]{}, ""), param);
    }
}
