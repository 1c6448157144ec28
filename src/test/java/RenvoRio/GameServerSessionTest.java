package RenvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.StringConstants;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selnoDor.RemoteConfig.Product;
import standin.gameserver.GameServer;

/** The session with the game server, in order: refused before login, login, script calls, time, reconnect,
 * no address left. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameServerSessionTest {
    /**
     * Started once for the class with two consumable SKUs, one subscription, an IP country and one
     * Adjust token, all of which b_ checks after login.
     */
    private static final GameServer live = new GameServer();
    /**
     * Thread-safe list, so the polling in await can read it while the recorder appends.
     */
    private static final List<List<Object>> events = new CopyOnWriteArrayList<>();
    /**
     * Stores each event as the pair [key, data], so tests look for Arrays.asList(key, data), with
     * null data compared as null.
     */
    private static final velteTra.EventListener recorder = (key, data) -> events.add(Arrays.asList(key, data));

    /**
     * Singleton: the same session carries through all tests in order.
     */
    private final SessionManager session = SessionManager.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        live.setSkus(Arrays.asList("gems_100", "gems_500"), Arrays.asList("vip_month"));
        live.setIpCountry("NZ");
        live.setAdjustTokens(Collections.singletonMap("level_up", "abc123"));
        live.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        live.stop();
    }

    @Before
    public void setUp() {
        // Re-inited before each test with that test's Application.
        DraneVo.AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void a_beforeLoginOnlyLoginRequestsGoOut() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        // A bare websocket server that only records the text frames it gets and never answers, so
        // requests can be seen without any login reply.
        MockWebServer silent = new MockWebServer();
        silent.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                heard.add(text);
            }
        }));
        silent.start(InetAddress.getByName("127.0.0.1"), 0);
        useAddresses("ws://127.0.0.1:" + silent.getPort() + "/", "");
        velteTra.EventBus.getInstance().subscribe(recorder,
                velteTra.EventKey.GdBbKN8_jellyconnect);
        ConnectionManager.getInstance().connect();
        // A zero step runs only work that is already due; the looper's clock is not moved.
        await(() -> events.contains(Arrays.asList(velteTra.EventKey.GdBbKN8_jellyconnect, null)), Duration.ZERO);

        // Before login, a request other than login is refused: sendObject returns false.
        assertFalse(ConnectionManager.getInstance().sendObject(new AdVklOd_jellyconnect.TimeRequest()));
        AdVklOd_jellyconnect.LoginRequest login = new AdVklOd_jellyconnect.LoginRequest();
        login.data.uid = "u1";
        assertTrue(ConnectionManager.getInstance().sendObject(login));
        // The login goes out as a data object holding the uid, exactly this JSON text.
        await(() -> heard.contains("{\"data\":{\"uid\":\"u1\"}}"), Duration.ZERO);
        silent.shutdown();
    }

    @Test
    public void b_connectWinsOnLiveAddressAndLogsIn() throws Exception {
        // The dead address is tried first, so the connection has to fall through to the live one,
        // as the getUrl check below confirms.
        useAddresses(deadAddress(), live.url());
        velteTra.EventBus.getInstance().subscribe(recorder,
                velteTra.EventKey.QZEfmsG_jellyconnect);
        session.init();
        // the first activity resume opens the connection
        velteTra.EventBus.getInstance().publish(velteTra.EventKey.nFW6rDY_jellyconnect, null);
        // Waits for the session-state event carrying this state, after which the session must
        // report logged in.
        await(() -> events.contains(Arrays.asList(velteTra.EventKey.QZEfmsG_jellyconnect,
                SessionManager.State.WtRlsjU_jellyconnect)), Duration.ZERO);

        assertTrue(session.isLoggedIn());
        assertEquals(live.url(), ConnectionManager.getInstance().getUrl());
        assertEquals("standin-uid", brariNor.UserSession.getInstance().getUserData().uid);
        selnoDor.RemoteConfig.Products products = brariNor.RemoteConfigManager.getInstance()
                .getConfigData().RslROIX_jellyconnect.HW6GoGJ_jellyconnect;
        // The consumable and subscription SKU lists from the login config must match what the
        // server was given, in the same order.
        assertEquals(Arrays.asList("gems_100", "gems_500"), skus(products.A3PhoFQ_jellyconnect));
        assertEquals(Arrays.asList("vip_month"), skus(products.Do4aH2g_jellyconnect));
        // the ip country and the Adjust event tokens that came with the login
        assertEquals("NZ", jallaLor.elreVik_2.ipCountryCode());
        // Init with a null token, as the SDK's start does; trackEvent still succeeds because
        // level_up's token came with the login.
        com.appsflyer.AdjustTracker.init(RuntimeEnvironment.getApplication(), null); // as the start does, no token
        assertTrue(com.appsflyer.AdjustTracker.trackEvent("level_up"));
    }

    @Test
    public void c_scriptCallsSendTheirArgumentsToTheServer() throws Exception {
        // Counted first, so only the frames from this test's calls are compared.
        int before = live.received().size();
        // Sends nothing, so the six calls yield five frames.
        jallaLor.elreVik_2.pMaxGetConfig("{}"); // no list of types: nothing is sent
        jallaLor.elreVik_2.pMaxCreate(1, "banner", null);
        jallaLor.elreVik_2.stuffCreate(2, "sword");
        jallaLor.elreVik_2.SKQwub0_jellyconnect();
        jallaLor.elreVik_2.orderHistory("history");
        jallaLor.elreVik_2.updateOrderState("done");

        assertTrue(live.awaitReceived(before + 5, 10_000));
        // Frames are compared in call order; each call's arguments form the data array, and the
        // call with no arguments sends an empty array.
        assertEquals(Arrays.asList("{\"data\":[1,{\"\":\"banner\"}]}", "{\"data\":[2,\"sword\"]}", "{\"data\":[]}",
                "{\"data\":[\"history\"]}", "{\"data\":[\"done\"]}"), live.received().subList(before, before + 5));
    }

    @Test
    public void d_timePollReplyMovesServerTime() throws Exception {
        // Server clock one hour ahead; the wait below accepts anything past 3,500,000 ms, just
        // under 3,600,000, to allow for transit and poll delay.
        live.setTimeOffsetSeconds(3600);
        // Starts the periodic time poll; each await turn advances the main looper 100 ms so
        // scheduled polls can fire.
        CalveRa.PeriodicTimer.getInstance().init();
        try {
            await(() -> jallaLor.elreVik_2.serverTimeMillisLong() > System.currentTimeMillis() + 3_500_000L,
                    Duration.ofMillis(100));
            // the script's number getter keeps the milliseconds
            long before = jallaLor.elreVik_2.serverTimeMillisLong();
            double time = jallaLor.elreVik_2.serverTimeMillis();
            // The double getter is read between two long reads, so its value must fall between
            // them.
            assertTrue(time >= before && time <= jallaLor.elreVik_2.serverTimeMillisLong());
        } finally {
            // Reset in finally, so later tests see normal server time even if the wait times out.
            live.setTimeOffsetSeconds(0);
        }
    }

    @Test
    public void e_closedSocketLogsOutAndReconnects() throws Exception {
        // Connection count before the drop; exactly one new connection must follow it.
        int connections = live.connections();
        // Close code 1000 on every socket the server holds.
        live.closeAll(1000, "bye");
        await(() -> !session.isLoggedIn(), Duration.ZERO);

        // The 100 ms steps let the scheduled reconnect run until the session is logged in again.
        await(session::isLoggedIn, Duration.ofMillis(100));
        assertEquals(connections + 1, live.connections());
    }

    @Test
    public void f_everyAddressFailingPublishesClosedAndLogsOut() throws Exception {
        // Dead address first and none second, so every attempt fails.
        useAddresses(deadAddress(), "");
        velteTra.EventBus.getInstance().subscribe(recorder,
                velteTra.EventKey.qqMnUSn_jellyconnect);
        ConnectionManager.getInstance().connect();

        // The closed event, with null data, is published once no address is left.
        await(() -> events.contains(Arrays.asList(velteTra.EventKey.qqMnUSn_jellyconnect, null)), Duration.ZERO);
        assertFalse(session.isLoggedIn());
    }

    /** The address of a server that was started and stopped again: nothing listens there. */
    private static String deadAddress() throws Exception {
        // Starting and then stopping gives a local URL where nothing listens any more.
        GameServer dead = new GameServer();
        dead.start();
        String url = dead.url();
        dead.stop();
        return url;
    }

    private static void useAddresses(String first, String second) {
        StringConstants.SERVER_URLS[0] = first;
        StringConstants.SERVER_URLS[1] = second;
        ConnectionManager.getInstance().setOverride(null);
    }

    private static List<String> skus(List<Product> products) {
        List<String> skus = new ArrayList<>();
        for (Product product : products) {
            skus.add(product.B2AM77Z_jellyconnect);
        }
        return skus;
    }

    /** Waits (at most 10 s) for sockets on okhttp's threads, moving the main looper's clock by step each turn. */
    private static void await(BooleanSupplier condition, Duration step) throws InterruptedException {
        // A 10-second limit in wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moves the main looper's clock by step, so delayed work such as reconnects and polls
            // can run; a zero step only runs what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(20);
        }
    }
}
