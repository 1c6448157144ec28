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
    private static String TAG = Strings.Decoder.decode(new byte[]{},"");
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    private static boolean sendEvent(String eventName, String eventCode, double revenue, String currency, String orderId) {

        AdjustEvent event = new AdjustEvent(eventCode);
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            event.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            event.setOrderId(orderId);
        }
        Adjust.trackEvent(event);
        if (Helpers.Preferences.isDebug(Helpers.AppContext.get())) {
            Log.v(TAG, Strings.Decoder.decode(new byte[]{},"") + eventName + Strings.Decoder.decode(new byte[]{},"") + eventCode + Strings.Decoder.decode(new byte[]{},"") + revenue + Strings.Decoder.decode(new byte[]{},"") + currency + Strings.Decoder.decode(new byte[]{},"") + orderId);
        }
        return true;
    }

    public static void init(Application application, final String token) {
        final long initStartTime = System.currentTimeMillis();
        Helpers.AppContext.init(application);
        Cache.Store.init(application);
        if (token != null) {
            String adjustEnv;
            boolean isDebug = Helpers.Preferences.isDebug(application);
            adjustEnv = isDebug ? Strings.Decoder.decode(new byte[]{},"") : Strings.Decoder.decode(new byte[]{},"");
            AdjustConfig config = new AdjustConfig(application, token, adjustEnv);
            if (isDebug)
                config.setLogLevel(LogLevel.VERBOSE);

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                    Log.v(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},"") + adjustAttribution.network);

                    try {
                        if (!TextUtils.isEmpty(adjustAttribution.network)) {
                            Log.v(Strings.Decoder.decode(new byte[]{},""), Strings.Decoder.decode(new byte[]{},"") + adjustAttribution.network);

                            Helpers.Preferences.saveString(Helpers.AppContext.get(), Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network);
                            String mediaSource = adjustAttribution.network.toLowerCase();

                            if (!TextUtils.isEmpty(mediaSource) &&
                                    !TextUtils.equals(mediaSource, Strings.Decoder.decode(new byte[]{},"")) &&
                                    TextUtils.isEmpty(Helpers.Preferences.getString(Helpers.AppContext.get(), Strings.Decoder.decode(new byte[]{},""), ""))) {
                                Helpers.Preferences.saveString(Helpers.AppContext.get(), Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network);
                                Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network, true);
                            }
                        }

                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(adjustAttribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject jsonObject = new JSONObject();
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.trackerToken);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.trackerName);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.network);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.campaign);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.adgroup);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.creative);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.clickLabel);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.adid);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.costType);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.costAmount);
                        Helpers.Preferences.putJson(jsonObject, Strings.Decoder.decode(new byte[]{},""), adjustAttribution.costCurrency);
                        long initDuration = System.currentTimeMillis() - initStartTime;
                        JSONObject firstJson = new JSONObject();
                        Helpers.Preferences.putJson(firstJson, Strings.Decoder.decode(new byte[]{},""), initDuration);
                        Helpers.Preferences.putJson(firstJson, Strings.Decoder.decode(new byte[]{},""), jsonObject);

                        Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), firstJson, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            Adjust.onCreate(config);
        }
        Log.v(TAG, Strings.Decoder.decode(new byte[]{},""));
        String mediaSource = loadNetwork();
        if (!TextUtils.isEmpty(mediaSource)) {
            Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), mediaSource, true);
        } else {
            try {
                AdjustAttribution attr = Adjust.getAttribution();
                mediaSource = attr != null ? attr.network : "";
                Log.v(TAG, Strings.Decoder.decode(new byte[]{},"") + mediaSource);

                if (!TextUtils.isEmpty(mediaSource) && !TextUtils.equals(mediaSource.toLowerCase(), Strings.Decoder.decode(new byte[]{},""))) {
                    Cache.Store.store(Strings.Decoder.decode(new byte[]{},""), mediaSource, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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

    public static String loadNetwork() {
        return Helpers.Preferences.getString(Helpers.AppContext.get(), Strings.Decoder.decode(new byte[]{},""), "");
    }

    public static String loadOtherValue() {
        return Helpers.Preferences.getString(Helpers.AppContext.get(), Strings.Decoder.decode(new byte[]{},""), "");
    }

    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    public static void setOnAttributionChangedListener(OnAttributionChangedListener onAttList) {
        onAttributionChangedListener = onAttList;
    }

    public static boolean trackEvent(String eventName, double revenue, String currency, String orderId) {

        if (Helpers.AppContext.getMappings().containsKey(eventName)) {
            return sendEvent(eventName, Helpers.AppContext.getMappings().get(eventName), revenue, currency, orderId);
        } else {
            Log.d(TAG, Strings.Decoder.decode(new byte[]{},"") + eventName);
            return false;
        }
    }

    public static boolean trackEvent(String eventName, double revenue, String currency) {
        return trackEvent(eventName, revenue, currency, null);
    }

    public static boolean trackEvent(String eventName) {
        return trackEvent(eventName, -1, null, null);
    }

    public static void setCustomParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        Helpers.AppContext.setCustomParams(params);
    }

    public static boolean trackEventWithInfo(String eventName, double revenue, String currency, String orderId) {

        if (Helpers.AppContext.getMappings().containsKey(eventName)) {
            return sendEvent(eventName, Helpers.AppContext.getMappings().get(eventName), revenue, currency, orderId);
        } else {
            Log.i(TAG, Strings.Decoder.decode(new byte[]{},"") + eventName);
            return false;
        }
    }

    public static boolean trackEventWithInfo(String eventName, double revenue, String currency) {
        return trackEventWithInfo(eventName, revenue, currency, null);
    }

    public static boolean trackEventWithInfo(String eventName) {
        return trackEventWithInfo(eventName, -1, null, null);
    }
}
