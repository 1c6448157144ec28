/*
 * Wraps the Adjust SDK behind static methods. init stores the application in fenvaVo.AppContext,
 * starts Cache.Store, and, when a token is given, starts Adjust with an attribution callback that
 * saves the network to preferences and caches the attribution details with the time elapsed since
 * init. init then seeds Cache.Store with a saved or current network and two fixed maps.
 * setCustomParams supplies the name-to-token map that trackEvent and trackEventWithInfo consult
 * before sendEvent builds the AdjustEvent. init must run first, because the other methods read the
 * application from fenvaVo.AppContext.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustTracker {
    /**
     * Tag for this class's log lines; the attribution callback logs under its own tag instead.
     */
    private static String TAG = Strings.Decoder.decode(new byte[]{},"");
    /**
     * Caller's listener, set through setOnAttributionChangedListener. The init callback forwards
     * each attribution change to it after saving the network, and skips it while null; being
     * static, only the last one set is kept.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * Revenue is attached only when it is zero or more and a currency is given, so the -1 passed
     * by the short overloads means no revenue. Returns true once the event is handed to Adjust,
     * and logs the details only in debug mode.
     */
    private static boolean sendEvent(String eventName, String eventToken, double revenue, String currency, String orderId) {

        AdjustEvent event = new AdjustEvent(eventToken);
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            event.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            event.setOrderId(orderId);
        }
        Adjust.trackEvent(event);
        if (fenvaVo.PrefsHelper.isDebug(fenvaVo.AppContext.getApplication())) {
            Log.v(TAG, Strings.Decoder.decode(new byte[]{},"") + eventName + Strings.Decoder.decode(new byte[]{},"") + eventToken + Strings.Decoder.decode(new byte[]{},"") + revenue + Strings.Decoder.decode(new byte[]{},"") + currency + Strings.Decoder.decode(new byte[]{},"") + orderId);
        }
        return true;
    }

    /**
     * With a null token Adjust is never configured, but the cache seeding after the token block
     * still runs.
     */
    public static void init(Application application, final String token) {
        // Captured so the callback can store how many milliseconds passed since init; a callback
        // 1500 ms later stores 1500.
        final long initStartTime = System.currentTimeMillis();
        fenvaVo.AppContext.init(application);
        Cache.Store.init(application);
        if (token != null) {
            String adjustEnv;
            boolean isDebug = fenvaVo.PrefsHelper.isDebug(application);
            // The debug flag picks one of two Adjust environment strings and also turns on verbose
            // SDK logging below.
            adjustEnv = isDebug ? Strings.Decoder.decode(new byte[]{},"") : Strings.Decoder.decode(new byte[]{},"");
            AdjustConfig config = new AdjustConfig(application, token, adjustEnv);
            if (isDebug)
                config.setLogLevel(LogLevel.VERBOSE);

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                    Log.v(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},"") + adjustAttribution.network);

                    try {
                        // Only a non-empty network is saved. It is always written to the first
                        // key, but it is copied to the second key and Cache.Store only when its
                        // lowercase form differs from one excluded value and that second key is
                        // still empty, so the first qualifying network is kept and later ones do
                        // not overwrite it.
                        if (!TextUtils.isEmpty(adjustAttribution.network)) {
                            Log.v(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},"") + adjustAttribution.network);

                            fenvaVo.PrefsHelper.putValue(fenvaVo.AppContext.getApplication(), Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network);
                            String mediaSource = adjustAttribution.network.toLowerCase();

                            if (!TextUtils.isEmpty(mediaSource) &&
                                    !TextUtils.equals(mediaSource, Strings.Decoder.decode(new byte[]{},"")) &&
                                    TextUtils.isEmpty(fenvaVo.PrefsHelper.getValue(fenvaVo.AppContext.getApplication(), Strings.Decoder.decode(new byte[]{},""), ""))) {
                                fenvaVo.PrefsHelper.putValue(fenvaVo.AppContext.getApplication(), Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network);
                                Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network, true);
                            }
                        }

                        // This call sits in the same try as the saves, so an exception while
                        // saving skips it; its own exceptions are caught and printed.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(adjustAttribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A separate try, so a failure above does not stop the attribution details
                    // from being cached. Each attribution field goes into one JSON object, which
                    // is nested with the elapsed time into a second object that is stored.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.trackerToken);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.trackerName);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.campaign);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.adgroup);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.creative);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.clickLabel);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.adid);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.costType);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.costAmount);
                        fenvaVo.PrefsHelper.putJsonValue(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.costCurrency);
                        long initDuration = System.currentTimeMillis() - initStartTime;
                        JSONObject firstJson = new JSONObject();
                        fenvaVo.PrefsHelper.putJsonValue(firstJson, Strings.Decoder.decode(new byte[]{},""), initDuration);
                        fenvaVo.PrefsHelper.putJsonValue(firstJson, Strings.Decoder.decode(new byte[]{},""), jsonObject);

                        Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), firstJson, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // The callback set above may fire after init returns.
            Adjust.onCreate(config);
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{},""));
        // Prefers the network saved by an earlier callback. When none is saved, it falls back to
        // the SDK's current attribution and skips an empty network or the excluded value compared
        // in lowercase.
        String mediaSource = loadNetwork();
        if (!TextUtils.isEmpty(mediaSource)) {
            Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), mediaSource, true);
        } else {
            try {
                AdjustAttribution attr = Adjust.getAttribution();
                // A null attribution gives an empty network, so nothing is stored.
                mediaSource = attr != null ? attr.network : "";
                Log.v(TAG, Strings.Decoder.decode(new byte[]{},"") + mediaSource);

                if (!TextUtils.isEmpty(mediaSource) && !TextUtils.equals(mediaSource.toLowerCase(), Strings.Decoder.decode(new byte[]{},""))) {
                    Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), mediaSource, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Two fixed maps are stored under their own keys; the second also carries the version from
        // Adjust.getSdkVersion.
        HashMap<String, Object> hashMap = new HashMap<String, Object>(){
            {
                put(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},""));
                put(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},""));
            }

        };
        Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), hashMap);

        HashMap<String, Object> hashMap1 = new HashMap<String, Object>(){
            {
                put(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},""));
                put(Strings.Decoder.decode(new byte[]{},""), Adjust.getSdkVersion());
            }

        };
        Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), hashMap1);

    }

    /**
     * Returns the network the callback writes first, or an empty string when nothing is saved;
     * init reads it to seed the cache.
     */
    public static String loadNetwork() {
        return fenvaVo.PrefsHelper.getValue(fenvaVo.AppContext.getApplication(), Strings.Decoder.decode(new byte[]{},""), "");
    }

    /**
     * Reads a second saved value, returning an empty string when it is absent.
     */
    public static String loadOtherValue() {
        return fenvaVo.PrefsHelper.getValue(fenvaVo.AppContext.getApplication(), Strings.Decoder.decode(new byte[]{},""), "");
    }

    /**
     * Passes the resume through to Adjust; pair each call with onPause.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    /**
     * The event name is looked up in the custom-params map to find its Adjust token. An unknown
     * name is logged at debug level and returns false without sending. With the map {purchase ->
     * abc123}, trackEvent("purchase", 9.99, "USD", "o1") sends token abc123 with 9.99 USD and
     * order o1.
     */
    public static boolean trackEvent(String eventName, double revenue, String currency, String orderId) {

        if (fenvaVo.AppContext.getStringMap().containsKey(eventName)) {
            return sendEvent(eventName, fenvaVo.AppContext.getStringMap().get(eventName), revenue, currency, orderId);
        } else {
            Log.d(TAG, Strings.Decoder.decode(new byte[]{},"") + eventName);
            return false;
        }
    }

    public static boolean trackEvent(String eventName, double revenue, String currency) {
        // A null order id means sendEvent attaches none.
        return trackEvent(eventName, revenue, currency, null);
    }

    public static boolean trackEvent(String eventName) {
        // The -1 revenue and null currency make sendEvent skip revenue entirely.
        return trackEvent(eventName, -1, null, null);
    }

    /**
     * A null map becomes an empty one, so later lookups find no names and the track methods return
     * false.
     */
    public static void setCustomParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        fenvaVo.AppContext.setStringMap(params);
    }

    /**
     * Does the same lookup and send as trackEvent; only the log level for an unknown name differs,
     * info instead of debug.
     */
    public static boolean trackEventWithInfo(String eventName, double revenue, String currency, String orderId) {

        if (fenvaVo.AppContext.getStringMap().containsKey(eventName)) {
            return sendEvent(eventName, fenvaVo.AppContext.getStringMap().get(eventName), revenue, currency, orderId);
        } else {
            Log.i(TAG, Strings.Decoder.decode(new byte[]{},"") + eventName);
            return false;
        }
    }

    public static boolean trackEventWithInfo(String eventName, double revenue, String currency) {
        return trackEventWithInfo(eventName, revenue, currency, null);
    }

    public static boolean trackEventWithInfo(String eventName) {
        // The -1 revenue means no revenue is attached.
        return trackEventWithInfo(eventName, -1, null, null);
    }
}
