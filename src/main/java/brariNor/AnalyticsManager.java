package brariNor;

import DraneVo.AppContext;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import selnoDor.selnoDor_2;

import org.json.JSONException;
import org.json.JSONObject;

import jallaLor.ActivityLifecycleHelper;

public class AnalyticsManager {
    private boolean firstReported = false;
    private static String TAG = "";
    public String userId;

    static {
        TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    private selnoDor_2.elreVik_2 parent = null;
    public selnoDor_2.AqvPMks_jellyconnect_2 config = null;
    public boolean lastEnabled = false;

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void updateParent(selnoDor_2.elreVik_2 parent, JSONObject jsonObject) {
        if (this.parent == null) {
            this.parent = parent;
        }
        if (this.parent.tc5WNPC_jellyconnect != null) {
            if (null != parent.tc5WNPC_jellyconnect) {
                JSONObject paramJson = null;
                try {
                    paramJson = jsonObject.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.parent.tc5WNPC_jellyconnect.AqvPMks_jellyconnect(parent.tc5WNPC_jellyconnect, paramJson);
            }

        }
    }

    public selnoDor_2.elreVik_2 getParent() {
        return parent;
    }

    public void updateConfig(selnoDor_2.AqvPMks_jellyconnect_2 config, JSONObject jsonObject) {

        if (this.config == null) {
            this.config = config;
        } else {
            this.config.AqvPMks_jellyconnect(config, jsonObject);

            // Propagate the merged config to the parent's config as well
            if (null != this.parent) {
                if (null != this.parent.tc5WNPC_jellyconnect) {
                    if (null != this.config) {
                        this.parent.tc5WNPC_jellyconnect.AqvPMks_jellyconnect(this.config, jsonObject);
                    }
                }
            }
        }
        if (this.config.VzkbZeG_jellyconnect != lastEnabled) {
            jallaLor.AdEventDispatcher.getInstance().setEnabled(this.config.VzkbZeG_jellyconnect);
            SolleDor.elreVik_2.AqvPMks_jellyconnect(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), this.config.VzkbZeG_jellyconnect);
        }
        lastEnabled = this.config.VzkbZeG_jellyconnect;
       
        // Reported only once per instance
        if(!firstReported) {
        	SolleDor.elreVik_2.AqvPMks_jellyconnect(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), this.config.VzkbZeG_jellyconnect);
        	firstReported = true;
        }
        
        if(isEnabled()){
                MobclickAgent.onEvent(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        }
    }

    public void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;

            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + userId);
            jallaLor.AdEventDispatcher.getInstance().setUserId(userId);
        }
    }

    public float getPercent() {
        if (null != this.config) {
            return this.config.N3rb5SF_jellyconnect;
        }

        return 100;
    }

    public void syncEnabled() {
    	if (null == this.config && ActivityLifecycleHelper.getInstance().enabled) {
            jallaLor.AdEventDispatcher.getInstance().setEnabled(isEnabled());
        }
    }
    
    public boolean isAppsFlyerIdAvailable(){
        String used_id = com.appsflyer.AdjustTracker.loadNetwork();
        
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + used_id);

        return !TextUtils.isEmpty(used_id);
    }
    

    public boolean isEnabled() {
    
        if (null != this.config) {
            return lastEnabled;
        } else {
            if (!CalveRa.brimeLor_2.wU0bpvg_jellyconnect().MlppmBu_jellyconnect()) {
                return lastEnabled;
            }
        }
        // Without a config, the AppsFlyer id availability serves as the default value
        boolean localEnable = isAppsFlyerIdAvailable();

        return SolleDor.elreVik_2.AqvPMks_jellyconnect(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), localEnable);
    }
}
