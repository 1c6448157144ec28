/*
 * Tracks subscription and in-app purchases reported by BillingFacade, sends order, verification
 * and consume requests through ConnectionManager, and reacts to server replies and session changes
 * that arrive on velteTra.EventBus. bindActivity must run first, since it registers this object as
 * the billing callback and subscribes it to three event keys. A session-state event reloads the
 * product config, hands SKU ids and the user id to BillingFacade, queries purchases and resends
 * pending verifications. State shared across calls: pendingOrders (verify requests by order id),
 * expiringItems (owned items not yet expired), and a consumed-order set kept as JSON through
 * CommonUtils. onPause moves pendingOrders to storage and onResume reads them back.
 */
package CalveRa;

import AdVklOd_jellyconnect.SubscriptionOrderRequest;
import AdVklOd_jellyconnect.VerifyPurchaseRequest;

import DraneVo.AppContext;
import DraneVo.AnalyticsManager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;
import com.appsflyer.GsonHolder;
import com.appsflyer.ProductInfo;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nJMcZgH_jellyconnect.BillingFacade;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @comment 购买管理类
 */
public class PurchaseManager
        implements velteTra.EventListener, valvirio.BillingCallback {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static PurchaseManager instance;

    private static String TAG = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }

        return instance;
    }

    public void init() {

    }

    /**
     * @comment 待处理订单<订单标识, 验证请求>
     */
    private Map<String, VerifyPurchaseRequest> pendingOrders = new HashMap<>();

    /**
     * @comment 未过期的商品列表
     */
    private final List<selnoDor.OwnedItemsReply.Item> expiringItems = new LinkedList<>();

    /**
     * @comment 商品配置的缓存
     */
    public selnoDor.RemoteConfig.Products productConfig;

    /**
     * @comment 消耗指定订单，已消耗过的订单不再重复处理
     * @param orderId 订单ID
     */
    public void consumeBillingIapPurchase(final String orderId) {

        // 读取已经消耗过的订单号
        HashSet<String> consumedSet = loadConsumedSet();
        // The consumed ids are read from persistent storage, so a repeat call for an order already
        // consumed sends nothing, even after a restart.
        if (consumedSet.contains(orderId)) {
            return;
        }

        // 发送消耗请求
        AdVklOd_jellyconnect.ConsumeRequest consumeReq = new AdVklOd_jellyconnect.ConsumeRequest();
        consumeReq.data.T8hSul8_jellyconnect = orderId;
        boolean success = RenvoRio.ConnectionManager.getInstance().sendObject(consumeReq);
        // The id is recorded only when sendObject reports success, so a failed send leaves the
        // order eligible for a later call.
        if (!success) {
            return;
        }

        // The whole set is written back, which also keeps ids loaded from storage that this call
        // did not touch.
        consumedSet.add(orderId);
        saveConsumedSet(consumedSet);
    }

    /**
     * Reads the stored JSON string and parses it as a set of strings. A missing value makes Gson
     * return null, which becomes an empty set, and any exception also gives an empty set, so
     * callers never receive null.
     */
    private HashSet<String> loadConsumedSet() {
        try {
            String consumedStr = SolleDor.CommonUtils.getString(
                    AppContext.getContext(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                    true
            );
            HashSet<String> consumedSet = GsonHolder.getGson().fromJson(
                    consumedStr,
                    new TypeToken<Set<String>>(){}.getType()
            );
            if (consumedSet == null) {
                consumedSet = new HashSet<>();
            }

            return consumedSet;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Replaces the stored value with the whole set as JSON. It returns false if the write throws,
     * and both callers in this class ignore the result.
     */
    private boolean saveConsumedSet(HashSet<String> consumedOrderSet) {
        try {
            SolleDor.CommonUtils.putString(
                    AppContext.getContext(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                    GsonHolder.getGson().toJson(consumedOrderSet),
                    true
            );

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @comment 绑定页面并注册事件监听
     *
     * @param activity 当前页面的界面对象
     */
    public void bindActivity(Activity activity) {
        // Passing this as the callback routes the BillingCallback overrides below (purchases, SKU
        // readiness, purchase result) to this object.
        BillingFacade.init(activity, this);
        // Each key subscribed here is handled in onEvent: FQZOsr0 goes to onServerMessage, QZEfmsG
        // to onSessionState, and I7V3oZW to syncOwnedItems.
        velteTra.EventBus.getInstance().subscribe(this, velteTra.EventKey.FQZOsr0_jellyconnect);
        velteTra.EventBus.getInstance().subscribe(this, velteTra.EventKey.QZEfmsG_jellyconnect);
        velteTra.EventBus.getInstance().subscribe(this, velteTra.EventKey.I7V3oZW_jellyconnect);
    }

    /**
     * @comment 记录未过期的商品
     *
     * @param item 商品信息
     */
    private void recordUnexpiredItem(selnoDor.OwnedItemsReply.Item item) {
        // SpOEDCt_jellyconnect is multiplied by 1000 before it is compared with server time, and
        // equality counts as unexpired. For example, 1700 becomes 1,700,000, so at server time
        // 1,699,999 or 1,700,000 the item is kept.
        if (item.SpOEDCt_jellyconnect * 1000L >= PeriodicTimer.getInstance().getServerTime()) {
            // Removing before adding keeps at most one entry per item, as judged by equals, and
            // moves it to the end, so repeated syncs do not pile up duplicates.
            expiringItems.remove(item);
            expiringItems.add(item);
            DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + item.id);
        } else {
            DebugLog.d(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + item.id);
        }
    }

    @Override
    public void onSubscriptionPurchased(String purchaseData) {
        try {
            JSONObject jsonObject = new JSONObject(purchaseData);
            // getString throws if the key is absent, and the catch below then ends the call
            // without reporting any order.
            String sku = jsonObject.getString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{67,66,90,0,17,85,71,121,81}, ""));

            // 从缓存中检索是否是复购商品
            List<selnoDor.OwnedItemsReply.Item> items = null;
            // The owned-item list comes from brariNor.AnalyticsManager's config, not from the
            // DraneVo.AnalyticsManager used for logging events.
            if (brariNor.AnalyticsManager.getInstance().config != null
                    && brariNor.AnalyticsManager.getInstance().config.Bor7RBn_jellyconnect != null) {
                items = brariNor.AnalyticsManager.getInstance().config.Bor7RBn_jellyconnect;
            }

            /**
             * 如果缓存为空，则可以判定是首次购买
             */
            if (items == null || items.size() == 0) {
                // With no owned items cached, every subscription purchase is treated as new and
                // reported.
                reportSubscriptionOrder(jsonObject);
            } else {
                selnoDor.OwnedItemsReply.Item item = findItemById(sku);
                /**
                 * 缓存中没有此商品，则判定是首次购买
                 */
                if (item == null) {
                    reportSubscriptionOrder(jsonObject);
                } else {
                    /**
                     * 对比商品的到期时间与当前时间，如果到期了，则判定为非复购
                     */
                    if (item.SpOEDCt_jellyconnect * 1000L < PeriodicTimer.getInstance().getServerTime()) {
                        reportSubscriptionOrder(jsonObject);
                    } else {
                        recordUnexpiredItem(item);
                    }
                }
            }

            // The logged boolean tells whether the owned-item cache was null or empty when the
            // purchase arrived.
            DebugLog.d(
                    TAG,
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
                            + (items == null || items.size() == 0)
            );
        } catch (Exception e) {
            // Any failure, including unparseable purchase data, is only printed, and no order is
            // reported.
            e.printStackTrace();
        }
    }

    @Override
    public void onInAppPurchased(String purchaseData, String token) {
        Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // In-app purchases skip the repurchase check and go straight to server verification.
        requestVerification(purchaseData, token);
    }

    @Override
    public void onSkusReady() {
        // productConfig is set only by refreshProducts, so until a matching session-state event
        // has loaded it, this callback dispatches nothing.
        if (productConfig != null) {
            if (productConfig.Do4aH2g_jellyconnect != null) {
                List<ProductInfo> subs = new LinkedList<>();
                // A product whose price BillingFacade cannot supply (null or empty) is skipped, so
                // the dispatched list can be shorter than the config or empty. An empty list is
                // still dispatched.
                for (selnoDor.RemoteConfig.Product item : productConfig.Do4aH2g_jellyconnect) {
                    String price = BillingFacade.getPrice(item.B2AM77Z_jellyconnect);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }

                    ProductInfo sub = new ProductInfo();
                    sub.id = item.B2AM77Z_jellyconnect;
                    sub.L9PwVla_jellyconnect = price;
                    sub.gPVJLba_jellyconnect = BillingFacade.getDetails(item.B2AM77Z_jellyconnect);
                    // The two loops differ only in their source list, the type constant and the
                    // dispatcher method they call.
                    sub.type = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
                    subs.add(sub);
                }
                jallaLor.AdEventDispatcher.getInstance().onSubscriptionProducts(subs);
            }
            if (productConfig.A3PhoFQ_jellyconnect != null) {
                List<ProductInfo> iaps = new LinkedList<>();
                for (selnoDor.RemoteConfig.Product item : productConfig.A3PhoFQ_jellyconnect) {
                    String price = BillingFacade.getPrice(item.B2AM77Z_jellyconnect);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }

                    ProductInfo iap = new ProductInfo();
                    iap.id = item.B2AM77Z_jellyconnect;
                    iap.L9PwVla_jellyconnect = price;
                    iap.gPVJLba_jellyconnect = BillingFacade.getDetails(item.B2AM77Z_jellyconnect);
                    iap.type = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
                    iaps.add(iap);
                }
                jallaLor.AdEventDispatcher.getInstance().onInAppProducts(iaps);
            }
        }
    }

    /**
     * @comment 事件处理
     * @param event 事件
     */
    private void onSessionState(RenvoRio.SessionManager.State event) {
        // Only the WtRlsjU_jellyconnect state triggers work, and every other state is ignored.
        switch (event){
            case WtRlsjU_jellyconnect:{
                refreshProducts();
                break;
            }
        }
    }

    /**
     * @comment 刷新商品配置，同步到内购模块并重试待处理订单
     */
    private void refreshProducts() {
        // products stays null when any link of the config chain is null, and productConfig then
        // keeps its previous value.
        selnoDor.RemoteConfig.Products products = null;
        selnoDor.RemoteConfig.ConfigData configData = brariNor.RemoteConfigManager.getInstance().getConfigData();
        if (configData != null && configData.RslROIX_jellyconnect != null && configData.RslROIX_jellyconnect.HW6GoGJ_jellyconnect != null) {
            products = configData.RslROIX_jellyconnect.HW6GoGJ_jellyconnect;
            productConfig = products;
        }

        if (products != null) {
            String[] iaps = null;
            if (products.A3PhoFQ_jellyconnect != null) {
                // The ids are copied in config order. A null category leaves its array null, and
                // that null is passed on to setSkus.
                iaps = new String[products.A3PhoFQ_jellyconnect.size()];
                for (int i = 0; i < products.A3PhoFQ_jellyconnect.size(); i++) {
                    iaps[i] = products.A3PhoFQ_jellyconnect.get(i).B2AM77Z_jellyconnect;
                }
            }
            String[] subs = null;
            if (products.Do4aH2g_jellyconnect != null) {
                subs = new String[products.Do4aH2g_jellyconnect.size()];
                for (int i = 0; i < products.Do4aH2g_jellyconnect.size(); i++) {
                    subs[i] = products.Do4aH2g_jellyconnect.get(i).B2AM77Z_jellyconnect;
                }
            }
            // getUserData() is dereferenced directly, so it must be non-null here. Otherwise a
            // NullPointerException ends the method before queryPurchases and the retry run.
            BillingFacade.setUserId(brariNor.UserSession.getInstance().getUserData().uid);
            BillingFacade.setSkus(subs, iaps);
        }

        // The purchase query and the retry run even when no product config was found.
        BillingFacade.queryPurchases();

        retryPendingOrders();
    }

    /**
     * @comment 处理订单
     * @param jsonObject 订单参数
     */
    private void reportSubscriptionOrder(JSONObject jsonObject) {
        // The first event is logged before sending, and the second only when sendObject reports
        // success, so the two counts show attempted and sent orders.
        AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 1, true);
        SubscriptionOrderRequest req = new SubscriptionOrderRequest();
        // optString with a default of "" means missing JSON fields are sent as empty strings
        // instead of failing.
        req.data.orderId = jsonObject.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
        req.data.packageName = jsonObject.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
        req.data.RS3xY5q_jellyconnect = jsonObject.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
        req.data.dhPHaju_jellyconnect = jsonObject.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
        boolean success = RenvoRio.ConnectionManager.getInstance().sendObject(req);
        if (success) {
            AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * @comment 订单验证
     * @param purchaseData 订单数据(JSON)
     * @param token 订单参数
     */
    private void requestVerification(String purchaseData, String token) {
        Log.v(TAG,AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 1, true);
        VerifyPurchaseRequest req = new VerifyPurchaseRequest();
        req.data.C49Fckq_jellyconnect = purchaseData;
        req.data.q6D4d70_jellyconnect = token;
        // The package name comes from the app context, not from the purchase data.
        req.data.packageName = AppContext.getContext().getPackageName();

        try {
            // purchaseData is parsed again here to get the order id. A non-empty id stores the
            // request in pendingOrders, replacing any earlier entry for that id. Unparseable data
            // is still sent but is not tracked for retry.
            JSONObject orderJson = new JSONObject(req.data.C49Fckq_jellyconnect);
            String orderId = orderJson.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
            if (! TextUtils.isEmpty(orderId)) {
                pendingOrders.put(orderId, req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The entry stays pending whatever sendObject returns. It leaves the map only on a server
        // code of 200 or -1, or through the retry and save paths.
        boolean success = RenvoRio.ConnectionManager.getInstance().sendObject(req);
        if (success) {
            AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * @comment 查商品订单缓存
     * @param id 商品ID
     * @return 商品所在的订单对象
     */
    selnoDor.OwnedItemsReply.Item findItemById(String id) {
        // Linear scan that returns the first item whose id matches. TextUtils.equals treats two
        // nulls as equal. It returns null when the list is missing, empty or has no match.
        List<selnoDor.OwnedItemsReply.Item> items = null;
        if (brariNor.AnalyticsManager.getInstance().config != null
                && brariNor.AnalyticsManager.getInstance().config.Bor7RBn_jellyconnect != null) {
            items = brariNor.AnalyticsManager.getInstance().config.Bor7RBn_jellyconnect;
        }

        if (items != null && items.size() != 0) {
            for (selnoDor.OwnedItemsReply.Item item : items) {
                if (TextUtils.equals(item.id, id)) {
                    return item;
                }
            }
        }

        return null;
    }

    @Override
    public void onEvent(velteTra.EventKey event, Object data) {
        // data is cast according to the key, so a payload of another type throws
        // ClassCastException. Keys without a case are ignored.
        switch (event) {
            case QZEfmsG_jellyconnect: {
                onSessionState((RenvoRio.SessionManager.State) data);
                break;
            }
            case FQZOsr0_jellyconnect: {
                onServerMessage((WelvaTec.ReceivedEnvelope) data);
                break;
            }
            case I7V3oZW_jellyconnect: {
                syncOwnedItems();
                break;
            }
        }
    }

    /**
     * @comment 同步商品列表，并清理已消耗订单的缓存
     */
    private void syncOwnedItems() {
        // 从缓存中读取商品列表
        List<selnoDor.OwnedItemsReply.Item> items = null;
        if (brariNor.AnalyticsManager.getInstance().config != null
                && brariNor.AnalyticsManager.getInstance().config.Bor7RBn_jellyconnect != null) {
            items = brariNor.AnalyticsManager.getInstance().config.Bor7RBn_jellyconnect;
        }

        // When the owned list is null, nothing is dispatched and the consumed set is not pruned.
        if (items != null) {
            List<com.appsflyer.CacheEntry> purchasedItems = new LinkedList<>();
            List<com.appsflyer.UnconsumedOrder> unconsumedOrders = new LinkedList<>();
            // 读取已消耗的订单号
            HashSet<String> consumedSet = loadConsumedSet();
            // 当前仍存在的订单号，用于清理缓存里已经不存在的订单号
            Set<String> currentOrderIds = new HashSet<>();
            for (selnoDor.OwnedItemsReply.Item item : items) {
                // Purchased items become CacheEntry objects with their expiry scaled to match
                // server time, and any that are still unexpired are also recorded in
                // expiringItems.
                if (BillingFacade.isPurchased(item.id)) {
                    com.appsflyer.CacheEntry purchasedItem = new com.appsflyer.CacheEntry();
                    purchasedItem.id = item.id;
                    purchasedItem.expireTime = item.SpOEDCt_jellyconnect * 1000L;
                    purchasedItems.add(purchasedItem);

                    recordUnexpiredItem(item);
                } else {
                    com.appsflyer.UnconsumedOrder order = new com.appsflyer.UnconsumedOrder();
                    order.id = item.id;
                    // The order id is added before the consumed check, so an already consumed
                    // order still counts as current and survives the pruning below.
                    currentOrderIds.add(item.T8hSul8_jellyconnect);
                    if (consumedSet.contains(item.T8hSul8_jellyconnect)) {
                        continue;
                    }
                    // Only orders not yet consumed are dispatched, each with its order id.
                    order.orderId = item.T8hSul8_jellyconnect;
                    unconsumedOrders.add(order);
                }
            }

            // Drops consumed ids that no longer appear among the non-purchased items, so the
            // stored set does not grow without bound. For example, consumed {A, B} with current
            // {B} is saved as {B}.
            Iterator<String> consumedIterator = consumedSet.iterator();
            while (consumedIterator.hasNext()) {
                String orderId = consumedIterator.next();
                if (!currentOrderIds.contains(orderId)) {
                    consumedIterator.remove();
                }
            }
            saveConsumedSet(consumedSet);

            Log.v(TAG, AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            // Both lists are dispatched on every sync, even when empty.
            jallaLor.AdEventDispatcher.getInstance().onUnconsumedOrders(unconsumedOrders);
            jallaLor.AdEventDispatcher.getInstance().onPurchasedItems(purchasedItems);
        }
    }

    @Override
    public void onPurchaseResult(int value) {}

    /**
     * @comment 服务端响应的结果处理
     * @param data 响应结果
     */
    private void onServerMessage(WelvaTec.ReceivedEnvelope message) {
        // The type is compared with four constants in order, and the first match wins. An
        // unmatched type is ignored, and a null type would throw NullPointerException.
        String type = message.type;
        if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            checkResponseFlag(message);
        } else if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            handleSuccess(message);
        } else if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            cleanupExpired(message.eU9mFC6_jellyconnect);
        } else if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            handleOrderResult(message);
        }
    }

    private void checkResponseFlag(WelvaTec.ReceivedEnvelope data) {
        try {
            JSONObject jsonObject = new JSONObject(data.eU9mFC6_jellyconnect);
            jsonObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        } catch (JSONException e) {

        }
    }

    /**
     * The event is logged only when the nested object holds an int field equal to 0. Malformed
     * JSON is silently ignored.
     */
    private void handleSuccess(WelvaTec.ReceivedEnvelope data) {
        try {
            JSONObject jsonObject = new JSONObject(data.eU9mFC6_jellyconnect);
            if (jsonObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                JSONObject received = jsonObject.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                if (received.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")) && received.getInt(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")) == 0) {
                    AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 1, true);
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * @comment 处理订单的服务端回调事件
     * @param data 服务端返回的原始类型
     */
    private void handleOrderResult(WelvaTec.ReceivedEnvelope data) {
        try {
            JSONObject jsonObject = new JSONObject(data.eU9mFC6_jellyconnect);
            // The nested object must have both the outer key and the code field before any order
            // is touched.
            if (jsonObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                JSONObject received = jsonObject.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                if (received.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                    int code = received.getInt(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    // Code 200 logs an event and drops the pending order, and -1 drops it without
                    // an event. Any other code, say 500, is only logged, so the order stays
                    // pending and is resent at the next retry.
                    if (code == 200) {
                        AnalyticsManager.logEvent(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), 1, true);
                        String orderId = received.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
                        if (! TextUtils.isEmpty(orderId)) {
                            Log.v(TAG,AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
                            pendingOrders.remove(orderId);
                        }
                    } else if (code == -1) {
                        String orderId = received.optString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
                        if (! TextUtils.isEmpty(orderId)) {
                            Log.v(TAG,AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
                            pendingOrders.remove(orderId);
                        }
                    } else {
                        Log.v(TAG,AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + code);
                    }
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * @comment 重试待处理订单
     */
    private void retryPendingOrders() {
        // With nothing pending there is nothing to resend.
        if (pendingOrders == null || pendingOrders.isEmpty()) {
            return;
        }

        // The loop runs over a copy because requestVerification puts entries back into
        // pendingOrders, and changing the map while iterating it would throw
        // ConcurrentModificationException.
        Map<String, VerifyPurchaseRequest> copied = new HashMap<>(pendingOrders);
        Iterator<Map.Entry<String, VerifyPurchaseRequest>> iterator = copied.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, VerifyPurchaseRequest> entry = iterator.next();
            // The entry is removed first, then requestVerification re-adds it under the order id
            // parsed from its data. The net effect is that each pending order is sent once more.
            pendingOrders.remove(entry.getKey());
            VerifyPurchaseRequest request = entry.getValue();
            Log.v(TAG,AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            requestVerification(request.data.C49Fckq_jellyconnect,
                    request.data.q6D4d70_jellyconnect);
            // Removes from the copy only, and pendingOrders is left as requestVerification set it.
            iterator.remove();
        }
    }

    /**
     * @comment 读取待处理订单的缓存
     */
    private void loadPendingOrders() {
        // Merges the stored map into memory, and stored entries overwrite in-memory ones with the
        // same order id. The stored value is left in place until the next save overwrites it. Any
        // error is swallowed and memory stays unchanged.
        try {
            String pendingOrdersStr = SolleDor.CommonUtils.getString(
                    AppContext.getContext(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                    true
            );
            if (!TextUtils.isEmpty(pendingOrdersStr)) {
                HashMap<String, VerifyPurchaseRequest> pendingOrdersCache = GsonHolder.getGson().fromJson(
                        pendingOrdersStr,
                        new TypeToken<HashMap<String, VerifyPurchaseRequest>>(){}.getType()
                );
                if (pendingOrdersCache != null && !pendingOrdersCache.isEmpty()) {
                    pendingOrders.putAll(pendingOrdersCache);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @comment 保存待处理订单的缓存
     */
    private void savePendingOrders() {
        // Serializes the whole map and then clears memory, so until onResume reloads them, pending
        // verifications exist only in storage. An empty map serializes as "{}", which is not
        // empty, so it still overwrites an earlier save.
        try {
            if (pendingOrders != null) {
                String pendingOrdersCacheStr = GsonHolder.getGson().toJson(pendingOrders);
                if (!TextUtils.isEmpty(pendingOrdersCacheStr)) {
                    SolleDor.CommonUtils.putString(
                            AppContext.getContext(),
                            AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                            pendingOrdersCacheStr,
                            true
                    );
                    pendingOrders.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @comment 清理已过期的商品
     *
     * @param message 响应消息
     */
    private void cleanupExpired(String message) {
        // A message that contains the checked key returns early with no cleanup. An unparseable
        // message falls through and cleanup runs.
        try {
            JSONObject jsonObject = new JSONObject(message);
            boolean hasResult = jsonObject.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            if (hasResult) {
                return;
            }
        } catch (JSONException e) {
        }

        // 移除已过期的商品，有变化时刷新
        boolean isChanged = false;
        for (final Iterator<selnoDor.OwnedItemsReply.Item> itemIterator = expiringItems.iterator(); itemIterator.hasNext();) {
            selnoDor.OwnedItemsReply.Item item = itemIterator.next();
            // Uses the same scaled expiry comparison as recordUnexpiredItem. Any removal sets the
            // flag, and a single purchase query then follows, whatever the number of items
            // removed.
            if (item.SpOEDCt_jellyconnect * 1000L < PeriodicTimer.getInstance().getServerTime()) {
                itemIterator.remove();
                isChanged = true;
            }
        }

        if (isChanged) {
            BillingFacade.queryPurchases();
        }
    }

    /**
     * @comment 内购模块初始化是否成功
     */
    public boolean isBillingInitSuccess() {
        // Delegates directly to BillingFacade.
        return BillingFacade.isBillingInitSuccess();
    }

    /**
     * @comment 页面切后台
     *
     * @param activity 当前Activity
     */
    public void onPause(Activity activity) {
        // Pairs with onResume: pending verifications are moved to storage while the page is in the
        // background.
        savePendingOrders();
    }

    /**
     * @comment 页面切前台
     *
     * @param activity 当前Activity
     */
    public void onResume(Activity activity) {
        // Reloads saved verifications, so that a later retry can resend them.
        loadPendingOrders();
    }
}
