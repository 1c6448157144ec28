// Stand-in for the analytics endpoint (HTTP POST of JSON batches); not the real server. Runs on 127.0.0.1 only.
package standin.analytics;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers each POST with {@code {"":0}} (the result code under the client's hidden key, which reads as "")
 * and keeps the body it received. While failing, it answers 500 and keeps nothing.
 */
public class AnalyticsEndpoint {
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean failing;
    private MockWebServer server;

    public synchronized void start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"POST".equals(request.getMethod())) {
                    return new MockResponse().setResponseCode(405);
                }
                if (failing) {
                    return new MockResponse().setResponseCode(500);
                }
                bodies.add(request.getBody().readUtf8());
                return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"\":0}");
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

    /** The address to POST to, e.g. http://127.0.0.1:port/ */
    public synchronized String url() {
        return server.url("/").toString();
    }

    /** While true, every POST is answered 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** The bodies received so far, oldest first. */
    public List<String> bodies() {
        synchronized (bodies) {
            return new ArrayList<>(bodies);
        }
    }
}
