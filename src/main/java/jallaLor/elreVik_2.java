/*
 * Connects the game's script layer to native services through static methods. Ad queries and
 * display go to elreVik.AdManager. Events go to AnalyticsManager and MobclickAgent. Billing goes
 * to CalveRa.PurchaseManager and nJMcZgH_jellyconnect.BillingFacade. Server requests go to
 * CalveRa.ScriptRequests, and locale, time and vibration helpers sit alongside. Calls that show
 * ads, send Umeng events or vibrate are posted as Runnables to AppContext's Handler, so they
 * return at once and run later on that handler's thread in posting order. Queries read singletons
 * directly on the caller's thread, and the variants taking an Object callback deliver their
 * boolean through ExportJavaFunction.CallBackToJS instead of a return value.
 */
package jallaLor;

import DraneVo.AnalyticsManager;
import DraneVo.AppContext;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.UmengTracker;
import com.appsflyer.MaxSdkHelper;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class elreVik_2 {
    /**
     * Computed once when the class loads from brimeLor; every Log call in this class tags its
     * output with it.
     */
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    public static void init(String appKey) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The app key is stored and the lifecycle helper enabled synchronously, so both are set
        // before init returns, while the two posted steps below run only afterwards.
        DraneVo.AppKeyHolder.setAppKey(appKey);
        ActivityLifecycleHelper.getInstance().enabled = true;
        // Posted with a 10 ms delay, so the placeholder removal and the flush of pending ad events
        // happen after init returns, in that order, on the handler's thread.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SolleDor.LaunchPlaceholder.getInstance().remove();
                AdEventDispatcher.getInstance().flushPending();
            }
        }, 10);
    }

    public static void onLoginSuccess(String sdkUid, String selfUid) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Both ids are forwarded unchanged; no validation or null check happens here.
        AnalyticsManager.onLoginSuccess(sdkUid, selfUid);
    }

    public static boolean hasRewardedVideoAd(String sceneId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Answers synchronously on the caller's thread, unlike the show methods, which post to the
        // handler.
        return elreVik.AdManager.getInstance().hasRewardedVideo(sceneId);
    }

    /**
     * Same query as hasRewardedVideoAd, but the result goes back through CallBackToJS with the
     * given callback object, a brimeLor string and the boolean, and nothing is returned.
     */
    public static void AqvPMks_jellyconnect(Object callback, String sceneId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        boolean result = elreVik.AdManager.getInstance().hasRewardedVideo(sceneId);
        ExportJavaFunction.CallBackToJS(callback, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), result);
    }

    public static void showRewardedVideoAd(String sceneId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The show request is queued rather than run inline, so this returns before the ad call
        // happens; sceneId is captured by the Runnable as an effectively final parameter.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                elreVik.AdManager.getInstance().showRewardedVideo(sceneId);
            }
        });
    }

    public static boolean hasInterstitialAd(String sceneId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return elreVik.AdManager.getInstance().hasInterstitialAd(sceneId);
    }

    /**
     * Interstitial counterpart of the rewarded-video callback variant: same CallBackToJS delivery,
     * different AdManager query.
     */
    public static void brimeLor(Object callback, String sceneId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        boolean result = elreVik.AdManager.getInstance().hasInterstitialAd(sceneId);
        ExportJavaFunction.CallBackToJS(callback, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), result);
    }

    public static void showInterstitialAd(String sceneId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                elreVik.AdManager.getInstance().showInterstitialAd(sceneId);
            }
        });
    }

    public static void showBannerAd(final int align) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // align is passed through untouched; its accepted values are whatever
                // AdManager.showBannerAd defines.
                elreVik.AdManager.getInstance().showBannerAd(align);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Queued like showBannerAd, so a show followed by a dismiss from the same thread
                // runs in that order on the handler.
                elreVik.AdManager.getInstance().hideBannerAd();
            }
        });
    }

    //自有事件
    public static void logEvent(String eventName) {
        // Defaults isBatchEvent to false.
        logEvent(eventName, false);
    }

    public static void logEvent(String eventName, boolean isBatchEvent) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + eventName + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + isBatchEvent);
        // Events whose name equals this brimeLor string are dropped before reaching
        // AnalyticsManager. Because equals is called on the constant, a null eventName does not
        // throw here and is forwarded.
        if (AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "").equals(eventName)) {
            return;
        }
        // Passes a fixed value of 1 alongside the name and batch flag.
        AnalyticsManager.logEvent(eventName, 1, isBatchEvent);
    }

    //自有事件
    public static void logEventStatus(String eventName, String eventParam) {
        logEventStatus(eventName, eventParam, false);
    }

    public static void logEventStatus(String eventName, String eventParam, boolean isBatchEvent) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + eventName + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + eventParam + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + isBatchEvent);
        // Same name filter as logEvent; eventParam itself is not checked and may be null or empty.
        if (AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "").equals(eventName)) {
            return;
        }
        // The parameter string is forwarded raw to logEventPair, not parsed as JSON as
        // logEventNormal does.
        AnalyticsManager.logEventPair(eventName, eventParam, isBatchEvent);
    }

    //自有事件
    public static void logEventNormal(String eventName, String eventParam) {
        logEventNormal(eventName, eventParam, false);
    }

    public static void logEventNormal(String eventName, String eventParam, boolean isBatchEvent) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + eventName + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + isBatchEvent);
        // A null or empty JSON string logs an error and sends nothing, so the event is lost rather
        // than sent without parameters.
        if (TextUtils.isEmpty(eventParam)) {
            Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            return;
        }
        try {
            // Gson turns the JSON object into a map; for example '{"level":3}' yields a map with
            // the single key "level". Malformed JSON throws, is caught below, and the event is
            // dropped with only a stack trace.
            HashMap<String, Object> params = GsonHolder.getGson().fromJson(eventParam, new TypeToken<HashMap<String, Object>>() {}.getType());
            AnalyticsManager.logEvent(eventName, params, isBatchEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //自有事件
    public static void logEventNormal(String eventName, Map<String, Object> eventParam) {
        logEventNormal(eventName, eventParam, false);
    }

    public static void logEventNormal(String eventName, Map<String, Object> eventParam, boolean isBatchEvent) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + eventName + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + isBatchEvent);
        // No empty or null check in this overload; the map reaches AnalyticsManager exactly as
        // given.
        AnalyticsManager.logEvent(eventName, eventParam, isBatchEvent);
    }

    public static void setLogDebug(boolean isLogDebug) {
        // Only logs the requested flag; no field in this class is changed.
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + isLogDebug);
    }

    public static void reportError(String error) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Forwarded synchronously to UmengTracker, not through the handler.
        UmengTracker.reportError(error);
    }

    //Umeng事件
    public static void onEvent(final String eventID) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // MobclickAgent is called on the handler's thread with the application context from
        // AppContext.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getContext(), eventID);
            }
        });
    }

    //Umeng事件
    public static void onEvent(final String eventID, final String label) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getContext(), eventID, label);
            }
        });
    }

    //Umeng事件
    public static void onEventMap(final String eventID, String mapJson) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // parseStringMap turns the JSON into a map. When it returns null, nothing is posted and
        // the event is silently skipped apart from the log line above.
        final Map eventMap = SolleDor.CommonUtils.parseStringMap(mapJson);
        if (eventMap != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getContext(), eventID, eventMap);
                }
            });
        }
    }

    //Umeng事件
    public static void onEventMap(final String eventID, final Map<String, String> mapInfo) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // A null map skips the event entirely; a non-null map is captured by reference, so changes
        // made before the Runnable runs are seen by Umeng.
        if (mapInfo != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getContext(), eventID, mapInfo);
                }
            });
        }
    }

    //Umeng事件
    public static void onEventValue(final String eventID, String mapJson, int value) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Unlike onEventMap, a null parse result is replaced with an empty map so the value still
        // gets sent. For example, unparseable mapJson with value 5 becomes onEventValue(eventID,
        // {}, 5).
        Map<String, String> map = SolleDor.CommonUtils.parseStringMap(mapJson);
        if (map == null) {
            map = new HashMap<>();
        }
        onEventValue(eventID, map, value);
    }

    //Umeng事件
    public static void onEventValue(final String eventID, final Map<String, String> mapInfo, final int value) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Only callers passing null directly reach this skip, since the string overload never
        // passes null.
        if (mapInfo != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEventValue(AppContext.getContext(), eventID, mapInfo, value);
                }
            });
        }
    }

    public static void gameLog(String content) {
        // Writes the script's text verbatim at verbose level under TAG, with no filtering or
        // prefix.
        Log.v(TAG, content);
    }

    //是否初始化成功
    public static boolean isBillingInitSuccess() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Synchronous read of PurchaseManager's state on the caller's thread.
        return CalveRa.PurchaseManager.getInstance().isBillingInitSuccess();
    }

    /**
     * Callback variant of isBillingInitSuccess, delivering the same boolean via CallBackToJS.
     */
    public static void CalveRa(Object callback) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        boolean result = CalveRa.PurchaseManager.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(callback, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), result);
    }

    //启动开始收银台
    public static void launchBillingFlow(String productId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + productId);
        // Runs on the caller's thread; productId goes to BillingFacade unchecked.
        nJMcZgH_jellyconnect.BillingFacade.launchBillingFlow(productId);
    }

    //消耗掉item
    public static void consumeBillingIapPurchase(String purchaseToken) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The token is forwarded unchanged to PurchaseManager.
        CalveRa.PurchaseManager.getInstance().consumeBillingIapPurchase(purchaseToken);
    }

    //当前网络是否可用
    public static boolean isNetworkAvailable() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Checked with the application context from AppContext each time; nothing is cached.
        return SolleDor.DeviceUtils.isNetworkAvailable(AppContext.getContext());
    }

    /**
     * 获取语言代码和国家代码
     */
    public static String countryLanguageCode() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Built from the resources' configuration locale, not Locale.getDefault(), so it follows
        // the app's configuration.
        String code = AppContext.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
        if (!TextUtils.isEmpty(code)) {
            // One brimeLor string is replaced by another before splitting; split treats its
            // argument as a regular expression.
            code = code.replace(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            String[] parts = code.split(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            // With three or more parts, only the first two are kept, joined by a brimeLor
            // separator: parts a, b, c give a+separator+b. Two or fewer parts leave the replaced
            // string as is.
            if (parts.length > 2) {
                code = parts[0] + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + parts[1];
            }
        }
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
        return code;
    }

    /**
     * 获取国家代码
     */
    public static String countryCode() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Locale.getCountry returns an empty string when the default locale has no region, and
        // that empty value is returned unchanged.
        String code = Locale.getDefault().getCountry();
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
        return code;
    }

    /**
     * 获取Ip国家代码
     */
    public static String ipCountryCode() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The value comes from UserSession as already stored there; no lookup happens in this
        // method.
        String code = brariNor.UserSession.getInstance().getIpCountry();
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
        return code;
    }

    public static double serverTimeMillis() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Both time methods read the same getServerTime value; this one widens it to double, which
        // is exact for magnitudes up to 2^53.
        return CalveRa.PeriodicTimer.getInstance().getServerTime();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return CalveRa.PeriodicTimer.getInstance().getServerTime();
    }

    public static void showMediationDebugger() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        try {
            // Uses the activity held by ActivityLifecycleHelper. Any exception is printed and
            // swallowed, so callers get no failure signal.
            MaxSdkHelper.showMediationDebugger(ActivityLifecycleHelper.getInstance().activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrateOneShot(final int amplitude, final int duration) {
        // The vibration methods skip the entry log line used elsewhere and post to the handler;
        // amplitude and duration pass through unchanged.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                SolleDor.VibrationHelper.vibrateOneShot(AppContext.getContext(), amplitude, duration);
            }
        });
    }

    public static void vibrateWaveform(final String timings, final int repeat) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // timings is handed over as an unparsed string; its format and the meaning of
                // repeat are defined by VibrationHelper.
                SolleDor.VibrationHelper.vibrateWaveform(AppContext.getContext(), timings, repeat);
            }
        });
    }

    public static void vibrateCancel() {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Queued behind any pending vibration Runnables, so a cancel posted after a
                // vibrate runs after it.
                SolleDor.VibrationHelper.cancel(AppContext.getContext());
            }
        });
    }

    public static void pMaxGetConfig(String params) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        List<Integer> stuffTypes = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(params);
            // Reads the array under this key; a missing key or invalid JSON throws into the catch
            // below, leaving the list empty.
            JSONArray array = json.getJSONArray(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{81, 94, 10, 3, 60, 10, 86, 66}, ""));
            for (int i = 0; i < array.length(); i++) {
                // The cast expects org.json to yield Integer. A string, a fraction or a number too
                // large for int throws, and elements added before it are kept: [1,2,"x"] leaves
                // [1,2].
                stuffTypes.add((Integer) array.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list, whether from bad input or an empty array, means no request is sent.
        if (stuffTypes.size() > 0) {
            CalveRa.ScriptRequests.getInstance().pMaxGetConfig(stuffTypes);
        }
    }

    public static void pMaxCreate(int type, String adKey, String adId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        try {
            Map<String, String> params = new HashMap<>();
            // adKey is always stored, even when null or empty; adId is added under its own key
            // only when non-empty.
            params.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adKey);
            if (!TextUtils.isEmpty(adId)) {
                params.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adId);
            }
            // Exceptions from the request are caught and printed, so callers get no failure
            // signal.
            CalveRa.ScriptRequests.getInstance().pMaxCreate(type, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stuffCreate(int type, String stuffId) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        try {
            // Forwarded unchanged; any exception is printed and swallowed, as in pMaxCreate.
            CalveRa.ScriptRequests.getInstance().stuffCreate(type, stuffId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void SKQwub0_jellyconnect() {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Takes no arguments and forwards directly to ScriptRequests, outside any try block.
        CalveRa.ScriptRequests.getInstance().jH9Rw0z_jellyconnect();
    }

    public static void orderHistory(String params) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The params string is passed through unparsed. With no try block here, unlike the pMax
        // methods, exceptions reach the caller.
        CalveRa.ScriptRequests.getInstance().orderHistory(params);
    }

    public static void updateOrderState(String params) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Same pass-through as orderHistory: raw string, no parsing, exceptions propagate.
        CalveRa.ScriptRequests.getInstance().updateOrderState(params);
    }
}
