/*
 * A single dispatcher that receives ad, analytics and billing events and forwards each to a
 * replaceable delegate, by default ScriptAdEventListener. For the boolean calls, it keeps the
 * argument in PendingValues whenever the delegate returns false and clears it once the delegate
 * accepts. flushPending later replays initialization, the enabled flag, the user id and every kept
 * value, so events that came before the receiver could take them are still delivered. The void ad
 * callbacks are passed on once and never kept.
 */
package jallaLor;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.CacheEntry;
import com.appsflyer.UnconsumedOrder;
import com.appsflyer.ProductInfo;

import java.util.List;

public class AdEventDispatcher implements jallaLor.AdEventListener {
    /**
     * The log tag, made once per instance from brimeLor.
     */
    private final String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    /**
     * Created eagerly. Its constructor installs the default delegate, so delegate is set before
     * any caller can reach the instance.
     */
    private static AdEventDispatcher instance = new AdEventDispatcher();

    private AdEventDispatcher() {
        delegate = new ScriptAdEventListener();

    }

    public static AdEventDispatcher getInstance() {
        return instance;
    }

    /**
     * Holds the last refused value of each kind. A newer value replaces an older one, so only the
     * latest list or string is ever replayed.
     */
    final private PendingValues pending = new PendingValues();

    private jallaLor.AdEventListener delegate;

    /**
     * Swapping the delegate does not flush. Values already kept wait for the next flushPending
     * call.
     */
    public void setDelegate(jallaLor.AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onInit() {
        this.delegate.onInit();
    }


    @Override
    public void onDataString(String data) {
        this.delegate.onDataString(data);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        // The flag is recorded whatever the delegate answers. On flush, the flag sent is read from
        // AnalyticsManager instead.
        this.pending.enabled = enabled;
        return this.delegate.setEnabled(enabled);
    }

    @Override
    public boolean setUserId(String userId) {
        this.pending.userId = userId;
        return this.delegate.setUserId(userId);
    }

    @Override
    public void onRewardedVideoAdShown(String placement) {
        this.delegate.onRewardedVideoAdShown(placement);
    }

    @Override
    public void onRewardedVideoAdClosed(String placement) {
        this.delegate.onRewardedVideoAdClosed(placement);
    }

    @Override
    public void onRewardedVideoAdClicked(String placement) {
        this.delegate.onRewardedVideoAdClicked(placement);
    }

    @Override
    public void onRewardedVideoAdRewarded(String placement) {
        this.delegate.onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onInterstitialAdClicked(String placement) {
        this.delegate.onInterstitialAdClicked(placement);
    }

    @Override
    public void onInterstitialAdShown(String placement) {
        this.delegate.onInterstitialAdShown(placement);
    }

    @Override
    public void onInterstitialAdClosed(String placement) {
        this.delegate.onInterstitialAdClosed(placement);
    }

    @Override
    public void onBannerAdClicked(String placement) {
        this.delegate.onBannerAdClicked(placement);
    }

    @Override
    public void onBannerAdShown(String placement) {
        this.delegate.onBannerAdShown(placement);
    }

    @Override
    public void onBannerAdClosed(String placement) {
        this.delegate.onBannerAdClosed(placement);
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> subscriptionProducts) {
        // Pattern shared by the list and string calls below: false keeps the argument for replay,
        // and true drops any kept one. For example, the script is not ready, so the delegate
        // returns false and the list is kept. After flushPending sends the same list again and it
        // is accepted, the slot becomes null.
        boolean accepted = this.delegate.onSubscriptionProducts(subscriptionProducts);
        if (accepted == false)
            this.pending.subscriptionProducts = subscriptionProducts;
        else
            this.pending.subscriptionProducts = null;
        return accepted;
    }

    @Override
    public boolean onUnconsumedOrders(List<UnconsumedOrder> unconsumedOrders) {
        boolean accepted = this.delegate.onUnconsumedOrders(unconsumedOrders);
        if (accepted == false)
            this.pending.unconsumedOrders = unconsumedOrders;
        else
            this.pending.unconsumedOrders = null;
        return accepted;
    }

    @Override
    public boolean onInAppProducts(List<ProductInfo> inAppProducts) {
        boolean accepted = this.delegate.onInAppProducts(inAppProducts);
        if (accepted == false)
            this.pending.inAppProducts = inAppProducts;
        else
            this.pending.inAppProducts = null;
        return accepted;
    }

    @Override
    public boolean onPurchasedItems(List<CacheEntry> purchasedItems) {
        boolean accepted = this.delegate.onPurchasedItems(purchasedItems);
        if (accepted == false)
            this.pending.purchasedItems = purchasedItems;
        else
            this.pending.purchasedItems = null;
        return accepted;
    }

    @Override
    public boolean isAdFailedChannel(String adChannel) {
        // Here the argument is a channel name, but it follows the same keep-on-false rule as the
        // lists above.
        boolean accepted = this.delegate.isAdFailedChannel(adChannel);
        if (accepted == false)
            this.pending.adChannel = adChannel;
        else
            this.pending.adChannel = null;
        return accepted;
    }

    @Override
    public boolean setDeviceId(String deviceId) {
        // The only boolean call whose refused value is not kept for replay.
        return this.delegate.setDeviceId(deviceId);
    }

    @Override
    public boolean getPercentValue(String value) {
        boolean accepted = this.delegate.getPercentValue(value);
        if (accepted == false)
            this.pending.percentValue = value;
        else
            this.pending.percentValue = null;
        return accepted;
    }

    @Override
    public boolean setCurrency(String currency) {
        boolean accepted = this.delegate.setCurrency(currency);
        if (accepted == false)
            this.pending.currency = currency;
        else
            this.pending.currency = null;
        return accepted;
    }

    /**
     * Replays in a fixed order: onInit, the enabled flag, the user id, then the kept lists and
     * strings. Each replay goes back through the methods above, so a value refused again stays
     * kept and an accepted one is cleared. Until ActivityLifecycleHelper reports initialized, only
     * onDataString is sent, with a string from brimeLor.
     */
    public void flushPending() {
        //flush pending state
        if (ActivityLifecycleHelper.getInstance().initialized) {
            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            // getInstance returns this same object, so onInit goes straight to the current
            // delegate.
            this.getInstance().onInit();
            // The flag and user id are read from AnalyticsManager at flush time. An empty or null
            // id is not sent.
            this.setEnabled(brariNor.AnalyticsManager.getInstance().isEnabled());
            if (!TextUtils.isEmpty(brariNor.AnalyticsManager.getInstance().userId))
                this.setUserId(brariNor.AnalyticsManager.getInstance().userId);
            // Each kept value is read again after the call before it, which may itself have
            // changed what is kept.
            if (this.pending.subscriptionProducts != null)
                this.onSubscriptionProducts(this.pending.subscriptionProducts);
            if (this.pending.unconsumedOrders != null) {
                Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                this.onUnconsumedOrders(this.pending.unconsumedOrders);
            }
            if (this.pending.inAppProducts != null)
                this.onInAppProducts(this.pending.inAppProducts);

            if (this.pending.purchasedItems != null)
                this.onPurchasedItems(this.pending.purchasedItems);

            if (this.pending.adChannel != null)
                this.isAdFailedChannel(this.pending.adChannel);

            if (this.pending.percentValue != null)
                this.getPercentValue(this.pending.percentValue);

            if (this.pending.currency != null)
                this.setCurrency(this.pending.currency);

        } else {
            this.getInstance().onDataString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        }
    }

    // values the delegate did not accept, replayed on the next flush
    public static class PendingValues {
        /**
         * Set by setEnabled and setUserId. The flush does not replay these two from here.
         */
        boolean enabled;
        String userId;
        /**
         * For each list or string field below, null means nothing of that kind is waiting.
         */
        List<ProductInfo> subscriptionProducts = null;
        List<UnconsumedOrder> unconsumedOrders = null;
        List<ProductInfo> inAppProducts = null;
        List<CacheEntry> purchasedItems = null;
        String adChannel = null;
        String percentValue = null;
        String currency = null;
    }

}
