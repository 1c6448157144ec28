/*
 * Owns the shared OkHttpClient, the per-address stats and the current race. startRace stores the
 * callback and the addresses, builds and prepares a FirstWinRace, makes it current, then starts
 * every candidate socket. The race reports back through onWinner and onAllFailed, which pass a
 * result to the callback only for the current race. A new race replaces the current one, so an
 * older race's failure is dropped and its winner is cancelled.
 */
package FenbeLio;

import com.appsflyer.DebugLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Races the server addresses: every address's socket starts at once, the first to open wins and the others are
 * cancelled ({@link FirstWinRace}). Each address keeps a weight from the races it took part in; the highest
 * weight goes first.
 */
public class ServerRace {

    private static final String TAG = "ServerRace";

    /** Hears how a race ended. */
    public interface RaceCallback {
        /** this socket opened first */
        void onWinner(CandidateSocket ws, Response response);

        /** every address failed */
        void onAllFailed();
    }

    /** What one address's races left: its weight. */
    public static class AddressStats {
        private volatile int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    private static final ServerRace instance = new ServerRace();

    public static ServerRace getInstance() {
        return instance;
    }

    final OkHttpClient client = new OkHttpClient();

    /** the addresses of the current race */
    volatile String[] currentUrls;

    private final Map<String, AddressStats> stats = new HashMap<>();
    private volatile AbstractRace race;
    private volatile RaceCallback callback;

    /** Races these addresses; the callback hears the winner, or that all failed (at once when there are none). */
    public void startRace(String[] urls, RaceCallback callback) {
        this.callback = callback;
        currentUrls = urls;
        // A null or empty list reports all-failed before this method returns and clears race, so
        // late reports from an older race no longer match.
        if (urls == null || urls.length == 0) {
            race = null;
            callback.onAllFailed();
            return;
        }
        FirstWinRace next = new FirstWinRace(this);
        next.prepare();
        // race is set before any socket starts, so a socket that opens quickly already matches
        // race in onWinner.
        race = next;
        for (AbstractRace.Candidate candidate : next.candidates) {
            candidate.socket.start();
        }
    }

    int getWeight(String url) {
        return getStats(url).weight;
    }

    /**
     * Synchronized because the HashMap is not thread-safe; stats are created on the first lookup,
     * so an address never seen has weight 0.
     */
    synchronized AddressStats getStats(String url) {
        AddressStats s = stats.get(url);
        if (s == null) {
            s = new AddressStats();
            stats.put(url, s);
        }
        return s;
    }

    /** The race's winner; a winner of an older race is cancelled. */
    void onWinner(AbstractRace from, CandidateSocket ws, Response response) {
        if (from != race) {
            ws.cancel();
            return;
        }
        callback.onWinner(ws, response);
    }

    /** Every socket of the race failed; heard only from the current race while it has no winner. */
    void onAllFailed(AbstractRace from) {
        // A race that already has a winner never reports failure.
        if (from == race && from.winner == null) {
            callback.onAllFailed();
        }
    }

    /** The race is decided: the losers are cancelled and the weights updated. */
    void onRaceFinished() {
        DebugLog.d(TAG, "race finished");
    }
}
