/*
 * Keeps process-wide remote configuration taken from a LoginReply. processResponse fills the
 * ConfigData and AppConfig fields from the reply, unpacks the AppConfig zip into decodedPayload,
 * and passes per-network values to AdjustTracker.setCustomParams. parseAndSave separately stores
 * pieces of a JSON string through CommonUtils.putString. getConfigData and getAppConfig fall back
 * to reading stored strings while their fields are still null. No field is synchronized, so calls
 * from several threads can interleave.
 */
package brariNor;

import DraneVo.AppContext;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import selnoDor.RemoteConfig.ConfigData;
import selnoDor.LoginReply;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    /**
     * Starts as "" and is replaced by the static block at the end of the class, which runs after
     * this initializer.
     */
    private static String TAG = "";

    /**
     * Null until processResponse sets it or getConfigData loads it; a failed load leaves it null.
     */
    private ConfigData configData = null;
    private LoginReply.AppConfig appConfig = null;
    /**
     * Holds the last non-empty unzip result; an empty result from a later call keeps the earlier
     * text.
     */
    private String decodedPayload = "";

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * response itself must be non-null; a null data returns before any cached state changes.
     */
    public void processResponse(LoginReply response) {
        if(response.data == null) return;
        // Replaced only when the reply carries RslROIX, otherwise the earlier value stays; FvYCscD
        // from the reply is stored as Gb8HoAy.
        if (response.data.RslROIX_jellyconnect != null) {
            ConfigData config = new ConfigData();
            config.RslROIX_jellyconnect = response.data.RslROIX_jellyconnect;
            config.Gb8HoAy_jellyconnect = response.data.FvYCscD_jellyconnect;
            configData = config;
        }

        // Same acceptance rule as loadAppConfig: both Gb8HoAy and zip must be non-empty, else the
        // previous appConfig is kept.
        if (response.data.fdgxBWi_jellyconnect != null
                && !TextUtils.isEmpty(response.data.fdgxBWi_jellyconnect.Gb8HoAy_jellyconnect)
                && !TextUtils.isEmpty(response.data.fdgxBWi_jellyconnect.zip)
        ) {
            appConfig = response.data.fdgxBWi_jellyconnect;
        }

        // Uses the current appConfig even when this reply did not replace it, so an earlier zip is
        // unpacked again.
        if (appConfig != null && !TextUtils.isEmpty(appConfig.zip)) {
            String decoded = SolleDor.CommonUtils.unzipBase64(appConfig.zip);
            if (!TextUtils.isEmpty(decoded)) {
                decodedPayload = decoded;
                // The unpacked text is logged only when PrefsHelper reports a debug build.
                if (fenvaVo.PrefsHelper.isDebug(AppContext.getContext())) {
                    Log.v(TAG, decodedPayload);
                }
            }
        }

        // Goes through getConfigData, so if this reply had no RslROIX the network map can come
        // from the stored config.
        ConfigData adKeyConfig = getConfigData();
        if (adKeyConfig != null
            && adKeyConfig.RslROIX_jellyconnect != null
                && adKeyConfig.RslROIX_jellyconnect.bN2WP1N_jellyconnect != null
                && !adKeyConfig.RslROIX_jellyconnect.bN2WP1N_jellyconnect.isEmpty()
        ) {
            try {
                // Each network name maps to its inner map; for {A:{k:v}} with the key from
                // brimeLor equal to k, networkValues becomes {A:v}, and an inner map without that
                // key puts null.
                Iterator<Map.Entry<String, Map<String, String>>> iterator = adKeyConfig.RslROIX_jellyconnect.bN2WP1N_jellyconnect.entrySet().iterator();

                HashMap<String, String> networkValues = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    // A null inner map throws here; the catch below then skips setCustomParams
                    // entirely, so no network is sent.
                    networkValues.put(entry.getKey(), entry.getValue().get(
                            AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")));
                }
                if (!networkValues.isEmpty()) {
                    com.appsflyer.AdjustTracker.setCustomParams(networkValues);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Malformed configJson or a missing top-level object is caught by the outer catch and nothing
     * is stored. The two inner blocks are independent, so a failure in the first still lets the
     * second run.
     */
    public void parseAndSave(String configJson) {
        try {
            JSONObject body = new JSONObject(configJson).getJSONObject(
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

            try {
                // Both keys must be present; the stored object holds only those two entries, and
                // an empty payload stores nothing.
                if(body.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))
                    && body.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))
                ) {
                    JSONObject bodyConfig = body.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    String payload = body.getString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    if(!TextUtils.isEmpty(payload)) {
                        JSONObject mergeJson = new JSONObject();
                        mergeJson.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), bodyConfig);
                        mergeJson.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), payload);
                        String merged = mergeJson.toString();

                        if (!TextUtils.isEmpty(merged)) {
                            SolleDor.CommonUtils.putString(
                                    AppContext.getContext(),
                                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                                    merged,
                                    true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Unlike the first block, this stores the whole nested object, not just the
                // checked entries, once its value is non-empty.
                if(body.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                    JSONObject configObject = body.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    if(configObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))
                            && configObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                        String value = configObject.getString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                        if(!TextUtils.isEmpty(value)) {
                            String merged = configObject.toString();

                            if (!TextUtils.isEmpty(merged)) {
                                SolleDor.CommonUtils.putString(
                                        AppContext.getContext(),
                                        AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                                        merged,
                                        true);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result from loadConfigData is not remembered, so every call retries the read until
     * one succeeds.
     */
    public ConfigData getConfigData() {
        if (configData == null) {
            configData = loadConfigData();
        }
        return configData;
    }

    public LoginReply.AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = loadAppConfig();
        }
        return appConfig;
    }

    /**
     * Reads the field directly without the lazy load, so it returns 0 until processResponse or
     * getConfigData has filled configData.
     */
    public float getThreshold() {
        ConfigData config = configData;
        if (config != null && config.RslROIX_jellyconnect != null
                && config.RslROIX_jellyconnect.KIyDB7J_jellyconnect != null) {
            return config.RslROIX_jellyconnect
                    .KIyDB7J_jellyconnect.JkoZcqF_jellyconnect;
        }
        return 0f;
    }

    /**
     * Returns null for an empty stored string or a parse result without RslROIX, which
     * getConfigData treats as not loaded.
     */
    private ConfigData loadConfigData() {

        String configStr = SolleDor.CommonUtils.getString(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), true);
        if(!TextUtils.isEmpty(configStr)) {
            ConfigData config = GsonHolder.getGson().fromJson(configStr, ConfigData.class);

            if(config != null && config.RslROIX_jellyconnect != null) {
                return config;
            }
        }

        return null;
    }

    private LoginReply.AppConfig loadAppConfig() {

        String configStr = SolleDor.CommonUtils.getString(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), true);
        if(!TextUtils.isEmpty(configStr)) {
            LoginReply.AppConfig config = GsonHolder.getGson().fromJson(configStr, LoginReply.AppConfig.class);

            // Matches the rule in processResponse, so stored and received configs are accepted on
            // the same condition.
            if(config != null && !TextUtils.isEmpty(config.Gb8HoAy_jellyconnect) && !TextUtils.isEmpty(config.zip)) {
                return config;
            }
        }

        return null;
    }

    static {
        TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }
}
