package CalveRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.StringConstants;
import com.appsflyer.ProductInfo;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import jallaLor.ActivityLifecycleHelper;
import jallaLor.LoggingCallback;
import jallaLor.elreVik_2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.gameserver.GameServer;

/** Billing through the script bridge, with the SDK started as the host does and logged in to the stand-in game
 * server once for all tests. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBillingTest {
    // the store's product; its type must be "" because both SKU types of the tree are hidden
    private static final String GEM = "{\"productId\":\"gem\",\"type\":\"\",\"price\":\"$0.99\","
            + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}";
    // the data keys of the verify and consume requests
    private static final String VERIFY = "C49Fckq_jellyconnect";
    private static final String CONSUME = "T8hSul8_jellyconnect";

    /**
     * Set only by the first setUp; a non-null value means the shared session already exists, so
     * later setUps return early.
     */
    private static GameServer server;
    private static Activity activity;
    /**
     * Null until the SDK hands over its products, which is the condition setUp waits for; volatile
     * so the write in the callback is seen by the polling loop.
     */
    private static volatile List<ProductInfo> products;

    @Before
    public void setUp() throws Exception {
        // Runs before the once-only guard, so every test, not only the first, starts with a store
        // that knows just the gem SKU and holds no queued purchase.
        BillingClient.reset();
        BillingClient.registerSkuDetails(new SkuDetails(GEM));
        if (server != null) {
            return;
        }
        server = new GameServer();
        // subscriptions left out of the config: with both SKU types hidden, a subscription query never completes
        server.setSkus(Collections.singletonList("gem"), null);
        server.start();
        StringConstants.SERVER_URLS[0] = server.url();

        // as the host: its Application starts the SDK, then its Activity hands over and forwards its lifecycle
        com.appsflyer.SdkBootstrap.init(RuntimeEnvironment.getApplication(), true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The product list the SDK passes to this callback is stored in products, which ends
        // setUp's wait.
        ActivityLifecycleHelper.getInstance().init(activity, new LoggingCallback() {
            @Override
            public boolean onInAppProducts(List<ProductInfo> iaps) {
                products = iaps;
                return true;
            }
        }, new FrameLayout(activity));
        // Forwarded in the host's order: create before resume.
        ActivityLifecycleHelper.getInstance().onActivityCreated(activity, null);
        ActivityLifecycleHelper.getInstance().onActivityResumed(activity);
        // Blocks until the login has completed and the products arrived, within await's 10-second
        // limit; the tests below rely on that state.
        await(() -> products != null);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void afterLoginBillingIsReadyAndTheGameGetsProductsWithPrices() {
        assertTrue(elreVik_2.isBillingInitSuccess());
        assertEquals(1, products.size());
        assertEquals("gem", products.get(0).id);
        // The price text from GEM reaches the game in this field.
        assertEquals("$0.99", products.get(0).L9PwVla_jellyconnect);
    }

    @Test
    public void aPurchaseReachesTheServerAsAVerifyRequest() throws Exception {
        BillingClient.queuePurchase(new Purchase("{\"productId\":\"gem\",\"purchaseToken\":\"verify-1\"}", "sig"));
        elreVik_2.launchBillingFlow("gem");
        // The queued purchase is what the store returns on launch, and it must reach the server as
        // exactly one verify frame carrying its token.
        await(() -> sent(VERIFY, "verify-1") == 1);
    }

    @Test
    public void launchingAnUnknownSkuFailsAndReportsAnError() {
        elreVik_2.launchBillingFlow("nope");
        // the error line is the hidden prefix "", the sku, the hidden separator "" and the code
        String error = "nope" + BillingClient.BillingResponseCode.ITEM_UNAVAILABLE;
        // Only a DEBUG line whose text equals error counts, so a different level or format fails
        // the test.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.DEBUG && error.equals(l.msg)));
    }

    @Test
    public void aConsumedOrderIsSentOnce() throws Exception {
        elreVik_2.consumeBillingIapPurchase("order-c");
        elreVik_2.consumeBillingIapPurchase("order-c");
        elreVik_2.consumeBillingIapPurchase("order-d"); // goes out after any second order-c on the same socket
        // Waiting for order-d means any duplicate order-c, sent earlier on the same socket, is
        // already recorded, so the count of 1 below is meaningful.
        await(() -> sent(CONSUME, "order-d") == 1);
        assertEquals(1, sent(CONSUME, "order-c"));
    }

    @Test
    public void aPendingOrderSurvivesPauseAndResumeAndIsRetriedAfterTheNextLogin() throws Exception {
        // the order id's key is hidden, so it reads as ""
        BillingClient.queuePurchase(new Purchase("{\"\":\"order-p\",\"productId\":\"gem\",\"purchaseToken\":\"pending-1\"}", "sig"));
        elreVik_2.launchBillingFlow("gem");
        // The first verify must have gone out before the store is reset, so the order has been
        // saved by then.
        await(() -> sent(VERIFY, "pending-1") == 1);
        BillingClient.reset(); // the store forgets the purchase: only the saved order can send it again

        // Pausing and resuming in between checks that the saved order is kept across them.
        ActivityLifecycleHelper.getInstance().onActivityPaused(activity);
        ActivityLifecycleHelper.getInstance().onActivityResumed(activity);
        // Close code 1000 drops every socket; the session must notice and log out before the
        // reconnect delay is advanced.
        server.closeAll(1000, "bye");
        await(() -> !RenvoRio.SessionManager.getInstance().isLoggedIn());
        // Moves the main looper's clock by exactly the reconnect delay, so the scheduled reconnect
        // runs now instead of in real time.
        shadowOf(Looper.getMainLooper()).idleFor(RenvoRio.SessionManager.RECONNECT_DELAY_MILLIS,
                TimeUnit.MILLISECONDS);
        // the login also queries the products again: wait for it too, as the next test starts with an empty main looper
        await(() -> sent(VERIFY, "pending-1") == 2 && elreVik_2.isBillingInitSuccess());
    }

    // frames the server got whose data's key holds a value containing this text
    private static long sent(String key, String text) {
        // Frames with no data object, or whose data lacks the key, are skipped; the value must be
        // a primitive or getAsString throws. Example: data {VERIFY: "...verify-1..."} with text
        // verify-1 counts once.
        return server.received().stream()
                .map(frame -> JsonParser.parseString(frame).getAsJsonObject().get("data"))
                .filter(data -> data != null && data.isJsonObject() && data.getAsJsonObject().has(key))
                .filter(data -> data.getAsJsonObject().get(key).getAsString().contains(text))
                .count();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time, not of the looper's virtual clock.
        long end = System.currentTimeMillis() + 10_000;
        // Idled once before the first check, so work already posted can satisfy the condition
        // without any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            // Fails the test on timeout instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Each turn runs the main-looper tasks posted since the last check, such as results
            // handed over from network threads.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
