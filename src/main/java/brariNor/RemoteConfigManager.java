package brariNor;

import DraneVo.AppContext;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import selnoDor.AqvPMks_jellyconnect_2.AdVklOd_jellyconnect_2;
import selnoDor.GalvaNix_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private static String TAG = "";

    private AdVklOd_jellyconnect_2 configData = null;
    private GalvaNix_2.AqvPMks_jellyconnect_2 appConfig = null;
    private String decodedPayload = "";

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void processResponse(GalvaNix_2 response) {
        if(response.data == null) return;
        if (((GalvaNix_2.brimeLor_2) response.data).RslROIX_jellyconnect != null) {
            AdVklOd_jellyconnect_2 config = new AdVklOd_jellyconnect_2();
            config.RslROIX_jellyconnect = ((GalvaNix_2.brimeLor_2) response.data).RslROIX_jellyconnect;
            config.Gb8HoAy_jellyconnect = ((GalvaNix_2.brimeLor_2) response.data).FvYCscD_jellyconnect;
            configData = config;
        }

        if (((GalvaNix_2.brimeLor_2) response.data).fdgxBWi_jellyconnect != null
                && !TextUtils.isEmpty(((GalvaNix_2.brimeLor_2) response.data).fdgxBWi_jellyconnect.Gb8HoAy_jellyconnect)
                && !TextUtils.isEmpty(((GalvaNix_2.brimeLor_2) response.data).fdgxBWi_jellyconnect.zip)
        ) {
            appConfig = ((GalvaNix_2.brimeLor_2) response.data).fdgxBWi_jellyconnect;
        }

        if (appConfig != null && !TextUtils.isEmpty(appConfig.zip)) {
            String s1 = SolleDor.elreVik_2.URbapHD_jellyconnect(appConfig.zip);
            if (!TextUtils.isEmpty(s1)) {
                decodedPayload = s1;
                if (fenvaVo.PrefsHelper.isDebug(AppContext.getContext())) {
                    Log.v(TAG, decodedPayload);
                }
            }
        }

        AdVklOd_jellyconnect_2 adKeyConfig = getConfigData();
        if (adKeyConfig != null
            && adKeyConfig.RslROIX_jellyconnect != null
                && adKeyConfig.RslROIX_jellyconnect.bN2WP1N_jellyconnect != null
                && !adKeyConfig.RslROIX_jellyconnect.bN2WP1N_jellyconnect.isEmpty()
        ) {
            try {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = adKeyConfig.RslROIX_jellyconnect.bN2WP1N_jellyconnect.entrySet().iterator();

                HashMap<String, String> hashMap = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    hashMap.put(entry.getKey(), entry.getValue().get(
                            AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")));
                }
                if (!hashMap.isEmpty()) {
                    com.appsflyer.AdjustTracker.setCustomParams(hashMap);
                }
            } catch (Exception ignored) {}
        }
    }

    public void parseAndSave(String configJson) {
        try {
            JSONObject body = new JSONObject(configJson).getJSONObject(
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

            try {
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
                            SolleDor.elreVik_2.AqvPMks_jellyconnect(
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
                if(body.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                    JSONObject configObject = body.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    if(configObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))
                            && configObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                        String value = configObject.getString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                        if(!TextUtils.isEmpty(value)) {
                            String merged = configObject.toString();

                            if (!TextUtils.isEmpty(merged)) {
                                SolleDor.elreVik_2.AqvPMks_jellyconnect(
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

    public AdVklOd_jellyconnect_2 getConfigData() {
        if (configData == null) {
            configData = loadConfigData();
        }
        return configData;
    }

    public GalvaNix_2.AqvPMks_jellyconnect_2 getAppConfig() {
        if (appConfig == null) {
            appConfig = loadAppConfig();
        }
        return appConfig;
    }

    public float getThreshold() {
        AdVklOd_jellyconnect_2 config = configData;
        if (config != null && config.RslROIX_jellyconnect != null
                && config.RslROIX_jellyconnect.KIyDB7J_jellyconnect != null) {
            return config.RslROIX_jellyconnect
                    .KIyDB7J_jellyconnect.JkoZcqF_jellyconnect;
        }
        return 0f;
    }

    private AdVklOd_jellyconnect_2 loadConfigData() {

        String configStr = SolleDor.elreVik_2.brimeLor(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), true);
        if(!TextUtils.isEmpty(configStr)) {
            AdVklOd_jellyconnect_2 config = GsonHolder.getGson().fromJson(configStr, AdVklOd_jellyconnect_2.class);

            if(config != null && config.RslROIX_jellyconnect != null) {
                return config;
            }
        }

        return null;
    }

    private GalvaNix_2.AqvPMks_jellyconnect_2 loadAppConfig() {

        String configStr = SolleDor.elreVik_2.brimeLor(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), true);
        if(!TextUtils.isEmpty(configStr)) {
            GalvaNix_2.AqvPMks_jellyconnect_2 config = GsonHolder.getGson().fromJson(configStr, GalvaNix_2.AqvPMks_jellyconnect_2.class);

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
