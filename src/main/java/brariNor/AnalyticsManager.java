/*
 * Keeps one shared holder for the owned-items data and its config. Each later update is merged
 * into the first object received. The config's VzkbZeG_jellyconnect flag becomes an enabled state.
 * When that flag changes, updateConfig pushes it to AdEventDispatcher, persists it through
 * CommonUtils.putFlag, and may then log a Umeng event. Before any config arrives, isEnabled and
 * syncEnabled fall back to a value decided locally from whether AdjustTracker has a stored
 * network.
 */
package brariNor;

import DraneVo.AppContext;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import selnoDor.OwnedItemsReply;

import org.json.JSONException;
import org.json.JSONObject;

import jallaLor.ActivityLifecycleHelper;

public class AnalyticsManager {
    /**
     * Guards the one-time flag write in updateConfig. Nothing resets it, so that write happens
     * once for the life of the singleton.
     */
    private boolean firstReported = false;
    private static String TAG = "";
    public String userId;

    static {
        // The resulting TAG is used only as the Log tag in setUserId and isAppsFlyerIdAvailable.
        TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    private OwnedItemsReply.OwnedItemsData ownedItemsData = null;
    public OwnedItemsReply.OwnedItemsConfig config = null;
    /**
     * Starts false, so a first config whose flag is false triggers no setEnabled dispatch, while a
     * first flag of true does.
     */
    public boolean lastEnabled = false;

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The first data passed in becomes the stored object, and every call merges the incoming
     * tc5WNPC_jellyconnect part into it. If dataJson lacks the key, getJSONObject throws, the
     * stack trace is printed and merge receives a null JSON object.
     */
    public void updateOwnedItemsData(OwnedItemsReply.OwnedItemsData data, JSONObject dataJson) {
        if (this.ownedItemsData == null) {
            this.ownedItemsData = data;
        }
        if (this.ownedItemsData.tc5WNPC_jellyconnect != null) {
            if (null != data.tc5WNPC_jellyconnect) {
                JSONObject configJson = null;
                try {
                    configJson = dataJson.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.ownedItemsData.tc5WNPC_jellyconnect.merge(data.tc5WNPC_jellyconnect, configJson);
            }

        }
    }

    public OwnedItemsReply.OwnedItemsData getOwnedItemsData() {
        return ownedItemsData;
    }

    public void updateConfig(OwnedItemsReply.OwnedItemsConfig config, JSONObject configJson) {

        if (this.config == null) {
            this.config = config;
        } else {
            // Later configs are merged into the first config instance, so anything holding
            // this.config sees the change.
            this.config.merge(config, configJson);

            // Propagate the merged config to the parent's config as well
            if (null != this.ownedItemsData) {
                if (null != this.ownedItemsData.tc5WNPC_jellyconnect) {
                    if (null != this.config) {
                        this.ownedItemsData.tc5WNPC_jellyconnect.merge(this.config, configJson);
                    }
                }
            }
        }
        // Worked case: with lastEnabled false and an incoming flag of true, setEnabled(true) is
        // dispatched and true is stored. A second config that is also true dispatches nothing.
        if (this.config.VzkbZeG_jellyconnect != lastEnabled) {
            jallaLor.AdEventDispatcher.getInstance().setEnabled(this.config.VzkbZeG_jellyconnect);
            SolleDor.CommonUtils.putFlag(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), this.config.VzkbZeG_jellyconnect);
        }
        lastEnabled = this.config.VzkbZeG_jellyconnect;
       
        // Reported only once per instance
        if(!firstReported) {
        	SolleDor.CommonUtils.putFlag(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), this.config.VzkbZeG_jellyconnect);
        	firstReported = true;
        }
        
        // With a config present, isEnabled returns lastEnabled, which was just set from the flag,
        // so the event is sent exactly when the flag is true.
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

        // Without a config the percent defaults to 100.
        return 100;
    }

    public void syncEnabled() {
    	// Acts only before any config has arrived; after that, updateConfig drives the dispatcher.
    	if (null == this.config && ActivityLifecycleHelper.getInstance().enabled) {
            jallaLor.AdEventDispatcher.getInstance().setEnabled(isEnabled());
        }
    }
    
    public boolean isAppsFlyerIdAvailable(){
        String network = com.appsflyer.AdjustTracker.loadNetwork();
        
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + network);

        return !TextUtils.isEmpty(network);
    }
    

    public boolean isEnabled() {
    
        if (null != this.config) {
            return lastEnabled;
        } else {
            if (!CalveRa.SdkFlags.getInstance().shouldDecideEnabledLocally()) {
                return lastEnabled;
            }
        }
        // Without a config, the AppsFlyer id availability serves as the default value
        boolean localEnabled = isAppsFlyerIdAvailable();

        // Stores the local value and returns whatever putFlag gives back, so the result rests on
        // putFlag's return value.
        return SolleDor.CommonUtils.putFlag(AppContext.getContext(), AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), localEnabled);
    }
}
