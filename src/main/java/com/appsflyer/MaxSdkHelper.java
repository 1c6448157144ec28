/*
 * Starts the AppLovin SDK with MAX as the mediation provider and opens its mediation debugger on
 * request. The lifecycle hooks forward nothing.
 */
package com.appsflyer;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

// The AppLovin MAX SDK: start-up, mediation debugger, lifecycle.
public class MaxSdkHelper {
    private static final String TAG = "MaxSdk";

    public static void init(Activity activity) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        sdk.setMediationProvider(AppLovinMediationProvider.MAX);
        // The listener only logs. Nothing here waits for initialization, so callers get no signal
        // of when the SDK is ready.
        sdk.initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                Log.v(TAG, "initialized");
            }
        });
    }

    public static void showMediationDebugger(Activity activity) {
        // Looks up the SDK instance from the activity, the same way init does.
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    // MAX follows the activity by itself: nothing to forward
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
