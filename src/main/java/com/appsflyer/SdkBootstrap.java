package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import analytics.AnalyticsManager;
import attribution.AttributionCallbacks;
import codec.StringDecoder;
import config.ConfigReader;
import events.EventLogger;
import features.FeatureSwitch;
import features.ReportFeature;
import features.SessionFeature;
import features.StartupFeature;
import features.SyncFeature;
import sdk.SdkCore;
import services.AuxiliaryService;
import services.BackgroundService;
import services.PrimaryService;

import java.util.HashMap;
import java.util.Map;

public class SdkBootstrap {

    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final EventLogger instance = new EventLogger();
    private static boolean initialized = false;

    public static EventLogger getInstance() {
        return instance;
    }

    public static void init(Application app, boolean isDebug) {
        init(app,  isDebug, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * @param isDebug 是否是测试模式
     */
    public static void init(Application app, boolean isDebug, String adustToken, String appsflyerBundleId) {
        if (initialized) {
            return;
        }
        initialized = true;

        AppContext.init(app);
        AnalyticsManager.setLogDebug(isDebug);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));

        EventLogger.log(StringDecoder.decode(new byte[]{}, ""), false);

        SdkCore.getInstance().init();
        AttributionHelper.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                AttributionCallbacks.getInstance().onChanged();
            }
        });
        AnalyticsManager.init(app);

        if (FeatureSwitch.getInstance().isOn()) {
            AnalyticsManager.setFeatureEnabled(false);
        }
        AttributionHelper.init(app, appsflyerBundleId);
        TrackingHelper.init(app, adustToken);

        Map<String, String> cfg = ConfigReader.loadMap(StringDecoder.decode(new byte[]{}, ""));
        if (cfg != null) {
            AppConfig.apply(app, cfg);
        } else {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        }

        PrimaryService.getInstance().init();

        StartupFeature.getInstance().init();
        AuxiliaryService.getInstance().init();
        BackgroundService.getInstance().init();
        SessionFeature.getInstance().init();
        SyncFeature.getInstance().init();
        ReportFeature.getInstance().init();

        DebugLog.v(TAG, StringDecoder.decode(new byte[]{}, "")
                + ConfigReader.read(app, StringDecoder.decode(new byte[]{}, "")));

        HashMap<String, Object> param = new HashMap<String, Object>() {{
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }};
        AnalyticsManager.trackEvent(StringDecoder.decode(new byte[]{}, ""), param);
    }
}
