/*
 * A single shared instance that fans out activity lifecycle callbacks to the event bus, analytics
 * trackers, the ad manager and the billing and purchase helpers. init must run first: it hands the
 * listener to AdEventDispatcher, keeps the activity and sets initialized before the ad manager is
 * set up with the given view. Resume and pause flip the static resumed flag, publish a bus event
 * and notify each helper in a fixed order. The first resume also shows a placeholder in that
 * activity's content view. Started, stopped and result callbacks do nothing.
 */
package jallaLor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.UmengTracker;
import com.appsflyer.MaxSdkHelper;

public class ActivityLifecycleHelper {

    public interface Listener {
        void onResult(String key, String value);
    }

    /**
     * Created eagerly at class load; with the private constructor this is the only instance.
     */
    private static ActivityLifecycleHelper instance = new ActivityLifecycleHelper();
    public Activity activity = null;
    public boolean initialized = false;
    /**
     * Never reset, so across the process only the first resumed activity gets the placeholder.
     */
    private boolean viewAttached = false;
    public boolean enabled = false;
    /** true from an activity's resume to its pause */
    public static boolean resumed;

    public static ActivityLifecycleHelper getInstance() {
        return instance;
    }

    private ActivityLifecycleHelper() {
    }

    public void init(final Activity activity, AdEventListener adEventListener, ViewGroup view) {
        AdEventDispatcher.getInstance().setDelegate(adEventListener);
        this.activity = activity;
        this.initialized = true;

        elreVik.AdManager.getInstance().initialize(activity, view);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Binds the purchase manager on creation, before its resume and pause calls below.
        CalveRa.PurchaseManager.getInstance().bindActivity(activity);
    }


    public void onActivityResumed(@NonNull Activity activity) {
        resumed = true;

        velteTra.EventBus.getInstance()
                .publish(velteTra.EventKey.nFW6rDY_jellyconnect, null);

        UmengTracker.onResume(activity);
        com.appsflyer.AdjustTracker.onResume();
        nJMcZgH_jellyconnect.BillingFacade.onResume(activity);
        MaxSdkHelper.onResume(activity);

        Log.v(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
                , AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+ activity.getClass().getSimpleName());

        // Attach to the content view of the first resumed activity only
        if(!viewAttached)  {
            try {
                SolleDor.LaunchPlaceholder.getInstance().show(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Set even when show throws, so a failed attempt is not retried on later resumes.
            viewAttached = true;
        }

        // Runs after the placeholder step, so the purchase manager sees the activity with the
        // placeholder already attached.
        CalveRa.PurchaseManager.getInstance().onResume(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        resumed = false;

        velteTra.EventBus.getInstance()
                .publish(velteTra.EventKey.OBMMyTq_jellyconnect, null);

        UmengTracker.onPause(activity);
        com.appsflyer.AdjustTracker.onPause();
        MaxSdkHelper.onPause(activity);
        CalveRa.PurchaseManager.getInstance().onPause(activity);

    }

    public void onActivityStarted(@NonNull Activity activity) {
    }


    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent intent) {

    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        // The billing facade is released here, paired with its onResume call.
        nJMcZgH_jellyconnect.BillingFacade.destroy(activity);

    }
}
