/*
 * An AdEventListener that only writes each callback to the error log under one tag. Boolean
 * callbacks always return true. The enabled-state, user-id, rewarded-video and interstitial
 * callbacks append their argument to the message. The others, including banner, product, order,
 * channel, device and currency callbacks, log a fixed message and ignore their input. It keeps no
 * state, so any instance behaves the same. It fits the listener parameter of
 * ActivityLifecycleHelper.init, which passes it to AdEventDispatcher.
 */
package jallaLor;

import android.util.Log;

import com.appsflyer.CacheEntry;
import com.appsflyer.UnconsumedOrder;
import com.appsflyer.ProductInfo;

import java.util.List;

public class LoggingCallback implements AdEventListener {
    /**
     * Static and not final, so it is computed once at class load and every method's message shares
     * it.
     */
    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    public LoggingCallback() {

    }


    @Override
    public void onInit() {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void onDataString(String data) {
        // The data string is not logged; only the fixed message is written.
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        // String concatenation turns the boolean into text, so true gives a message ending in
        // "true".
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+enabled);
        return true;
    }

    @Override
    public boolean setUserId(String userId) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+userId);
        // The return value does not depend on the input; a null userId still gives true and logs
        // "null".
        return true;
    }

    @Override
    public void onRewardedVideoAdShown(String placement) {
        // The placement is appended as is, so the same message text serves every placement.
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onRewardedVideoAdClosed(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onRewardedVideoAdClicked(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onRewardedVideoAdRewarded(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onInterstitialAdClicked(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onInterstitialAdShown(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onInterstitialAdClosed(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")+placement);
    }

    @Override
    public void onBannerAdClicked(String placement) {
        // Unlike the rewarded and interstitial callbacks, banner callbacks leave the placement out
        // of the message.
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdShown(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdClosed(String placement) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> subscriptionProducts) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The list is never read, so a null, empty or full list all give true.
        return true;
    }

    @Override
    public boolean onUnconsumedOrders(List<UnconsumedOrder> unconsumedOrders) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // No order is consumed or checked here; the true result is fixed.
        return true;
    }

    @Override
    public boolean onInAppProducts(List<ProductInfo> inAppProducts) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onPurchasedItems(List<CacheEntry> purchasedItems) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean isAdFailedChannel(String adChannel) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // Every channel is reported as failed, since the answer is always true.
        return true;
    }

    @Override
    public boolean setDeviceId(String deviceId) {
        // The device id is accepted but not logged, unlike the user id above.
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean getPercentValue(String value) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The value string is not parsed; the result is true for any input.
        return true;
    }

    @Override
    public boolean setCurrency(String currency) {
        Log.e(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // The currency is ignored, and the call is always accepted.
        return true;
    }
}
