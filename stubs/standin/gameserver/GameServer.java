// Stand-in for the game server (WebSocket text frames of JSON); not the real server. Runs on 127.0.0.1 only.
package standin.gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers each frame by the shape of its {@code data} (the client's type tags are hidden, so they say nothing).
 * Every answer is {@code {"type":"","data":{...,"time":<unix seconds>}}}:
 * <ul>
 * <li>a login ({@code uid} or {@code token}) gets the user ({@code uid}, {@code pUNMZjr_jellyconnect},
 * {@code FvYCscD_jellyconnect}, the ip country) with the configured SKU lists, seconds between interstitials and
 * Adjust event tokens under {@code RslROIX_jellyconnect}, then a second frame with the owned items and the
 * interstitial percentage ({@code tc5WNPC_jellyconnect});</li>
 * <li>no data or empty data (the time poll) gets the time alone;</li>
 * <li>anything else (consume, verify, order, the script's requests) gets {@code received}: the data it sent.</li>
 * </ul>
 * It keeps every frame it received and can close its sockets with a close frame.
 */
public class GameServer {
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final List<WebSocket> open = new CopyOnWriteArrayList<>();
    private final AtomicInteger connections = new AtomicInteger();
    private volatile List<String> inApp = Collections.emptyList();
    private volatile List<String> subscriptions = Collections.emptyList();
    private volatile List<String> owned = Collections.emptyList();
    private volatile String uid = "standin-uid";
    private volatile String userId = "standin-user";
    private volatile long timeOffsetSeconds;
    private volatile Float interstitialPercent;
    private volatile Float interstitialIntervalSeconds;
    private volatile Map<String, String> adjustTokens;
    private volatile String ipCountry;
    private MockWebServer server;

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            connections.incrementAndGet();
            open.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (received) {
                received.add(text);
                received.notifyAll();
            }
            answer(webSocket, text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            open.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            open.remove(webSocket);
        }
    };

    public synchronized void start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(listener);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** The address to connect to: ws://127.0.0.1:port/ */
    public synchronized String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    /** The SKUs the login's remote config offers: in-app products and subscriptions (null leaves them out). */
    public void setSkus(List<String> inApp, List<String> subscriptions) {
        this.inApp = new ArrayList<>(inApp);
        this.subscriptions = subscriptions == null ? null : new ArrayList<>(subscriptions);
    }

    /** The percentage of interstitials shown, sent with the owned items (null leaves it out). */
    public void setInterstitialPercent(Float percent) {
        this.interstitialPercent = percent;
    }

    /** The seconds between two interstitials, sent in the login's remote config (null leaves them out). */
    public void setInterstitialIntervalSeconds(Float seconds) {
        this.interstitialIntervalSeconds = seconds;
    }

    /** The Adjust token of each event name, sent in the login's remote config (null leaves them out). */
    public void setAdjustTokens(Map<String, String> tokens) {
        this.adjustTokens = tokens;
    }

    /** The country of the client's address, sent with the user (null leaves it out). */
    public void setIpCountry(String country) {
        this.ipCountry = country;
    }

    /** The ids of the items the user owns, sent after each login. */
    public void setOwnedItems(List<String> ids) {
        this.owned = new ArrayList<>(ids);
    }

    /** The user the login answers with. */
    public void setUser(String uid, String userId) {
        this.uid = uid;
        this.userId = userId;
    }

    /** Moves the server's clock by this many seconds from the machine's. */
    public void setTimeOffsetSeconds(long seconds) {
        this.timeOffsetSeconds = seconds;
    }

    /** The frames received so far, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits until at least this many frames have arrived; false on timeout. */
    public boolean awaitReceived(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (received.size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                received.wait(left);
            }
            return true;
        }
    }

    /** How many sockets have opened so far. */
    public int connections() {
        return connections.get();
    }

    /** Sends a close frame on every open socket. */
    public void closeAll(int code, String reason) {
        for (WebSocket webSocket : open) {
            webSocket.close(code, reason);
        }
    }

    private void answer(WebSocket webSocket, String text) {
        JsonElement data = null;
        try {
            data = JsonParser.parseString(text).getAsJsonObject().get("data");
        } catch (RuntimeException e) {
            // not a JSON object: answered like an empty request
        }
        if (data != null && data.isJsonObject()
                && (data.getAsJsonObject().has("uid") || data.getAsJsonObject().has("token"))) {
            webSocket.send(frame(login()));
            webSocket.send(frame(items()));
        } else if (data == null || data.isJsonNull() || (data.isJsonObject() && data.getAsJsonObject().size() == 0)) {
            webSocket.send(frame(new JsonObject()));
        } else {
            JsonObject echo = new JsonObject();
            echo.add("received", data);
            webSocket.send(frame(echo));
        }
    }

    private JsonObject login() {
        JsonObject products = new JsonObject();
        products.add("A3PhoFQ_jellyconnect", skus(inApp));
        if (subscriptions != null) {
            products.add("Do4aH2g_jellyconnect", skus(subscriptions));
        }
        JsonObject settings = new JsonObject();
        settings.add("HW6GoGJ_jellyconnect", products);
        if (interstitialIntervalSeconds != null) {
            JsonObject threshold = new JsonObject();
            threshold.addProperty("JkoZcqF_jellyconnect", interstitialIntervalSeconds);
            settings.add("KIyDB7J_jellyconnect", threshold);
        }
        if (adjustTokens != null) {
            // per event name, its token under the client's hidden key ""
            JsonObject events = new JsonObject();
            for (Map.Entry<String, String> token : adjustTokens.entrySet()) {
                JsonObject values = new JsonObject();
                values.addProperty("", token.getValue());
                events.add(token.getKey(), values);
            }
            settings.add("bN2WP1N_jellyconnect", events);
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("pUNMZjr_jellyconnect", userId);
        user.addProperty("FvYCscD_jellyconnect", "standin");
        if (ipCountry != null) {
            user.addProperty("ipCountry", ipCountry);
        }
        user.add("RslROIX_jellyconnect", settings);
        return user;
    }

    private JsonObject items() {
        JsonArray list = new JsonArray();
        for (String id : owned) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("count", 1);
            list.add(item);
        }
        JsonObject config = new JsonObject();
        config.add("Bor7RBn_jellyconnect", list);
        if (interstitialPercent != null) {
            config.addProperty("N3rb5SF_jellyconnect", interstitialPercent);
        }
        JsonObject data = new JsonObject();
        data.add("tc5WNPC_jellyconnect", config);
        return data;
    }

    private static JsonArray skus(List<String> skus) {
        JsonArray list = new JsonArray();
        for (String sku : skus) {
            JsonObject product = new JsonObject();
            product.addProperty("B2AM77Z_jellyconnect", sku);
            list.add(product);
        }
        return list;
    }

    private String frame(JsonObject data) {
        data.addProperty("time", System.currentTimeMillis() / 1000 + timeOffsetSeconds);
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "");
        frame.add("data", data);
        return frame.toString();
    }
}
