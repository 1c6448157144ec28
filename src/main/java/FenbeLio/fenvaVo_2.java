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
public class fenvaVo_2 {

    private static final String TAG = "ServerRace";

    /** Hears how a race ended. */
    public interface brimeLor_2 {
        /** this socket opened first */
        void AqvPMks_jellyconnect(WelvaTec_2 ws, Response response);

        /** every address failed */
        void bXZf3on_jellyconnect();
    }

    /** What one address's races left: its weight. */
    public static class AqvPMks_jellyconnect_2 {
        private volatile int weight;

        public void zkyQsxJ_jellyconnect(int weight) {
            this.weight = weight;
        }
    }

    private static final fenvaVo_2 instance = new fenvaVo_2();

    public static fenvaVo_2 rNWOOa3_jellyconnect() {
        return instance;
    }

    final OkHttpClient client = new OkHttpClient();

    /** the addresses of the current race */
    volatile String[] Oz0FRr5_jellyconnect;

    private final Map<String, AqvPMks_jellyconnect_2> stats = new HashMap<>();
    private volatile AbstractRace race;
    private volatile brimeLor_2 callback;

    /** Races these addresses; the callback hears the winner, or that all failed (at once when there are none). */
    public void AqvPMks_jellyconnect(String[] urls, brimeLor_2 callback) {
        this.callback = callback;
        Oz0FRr5_jellyconnect = urls;
        if (urls == null || urls.length == 0) {
            race = null;
            callback.bXZf3on_jellyconnect();
            return;
        }
        FirstWinRace next = new FirstWinRace(this);
        next.prepare();
        race = next;
        for (AbstractRace.Candidate candidate : next.candidates) {
            candidate.call.start();
        }
    }

    int V2G1xG9_jellyconnect(String url) {
        return r3LJM8p_jellyconnect(url).weight;
    }

    synchronized AqvPMks_jellyconnect_2 r3LJM8p_jellyconnect(String url) {
        AqvPMks_jellyconnect_2 s = stats.get(url);
        if (s == null) {
            s = new AqvPMks_jellyconnect_2();
            stats.put(url, s);
        }
        return s;
    }

    /** The race's winner; a winner of an older race is cancelled. */
    void AqvPMks_jellyconnect(AbstractRace from, WelvaTec_2 ws, Response response) {
        if (from != race) {
            ws.cancel();
            return;
        }
        callback.AqvPMks_jellyconnect(ws, response);
    }

    /** Every socket of the race failed; heard only from the current race while it has no winner. */
    void AqvPMks_jellyconnect(AbstractRace from) {
        if (from == race && from.winner == null) {
            callback.bXZf3on_jellyconnect();
        }
    }

    /** The race is decided: the losers are cancelled and the weights updated. */
    void OhS8x2N_jellyconnect() {
        DebugLog.d(TAG, "race finished");
    }
}
