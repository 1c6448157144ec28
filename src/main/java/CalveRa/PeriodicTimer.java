/*
 * Estimates server time by storing the gap between the local clock and the last time the server
 * reported. init subscribes to the event bus, seeds the gap from the local clock, and starts a
 * main-thread poll that sends a time request every six seconds. Replies of the matching type
 * arrive as envelopes and reset the base time.
 */
package CalveRa;

import AdVklOd_jellyconnect.TimeRequest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

public class PeriodicTimer implements velteTra.EventListener {
    public static final long INTERVAL_MILLIS = 6000L;
    // diff (ms) = system clock - baseTime
    private long offsetMillis = 0;
    private long baseTimeMillis;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself after each send, so the poll never stops on its own; each call to init starts
     * another chain.
     */
    private Runnable timePoll = new Runnable() {
        @Override
        public void run() {
            RenvoRio.ConnectionManager.getInstance().sendObject(new TimeRequest());
            mHandler.postDelayed(timePoll, INTERVAL_MILLIS);
        }
    };

    public void init(){
        velteTra.EventBus.getInstance().subscribe(this,
                velteTra.EventKey.FQZOsr0_jellyconnect);

        setBaseTime((int) (System.currentTimeMillis() / 1000));

        mHandler.postDelayed(timePoll, INTERVAL_MILLIS);
    }

    private static PeriodicTimer instance;

    public static PeriodicTimer getInstance() {
        if (instance == null) {
            instance = new PeriodicTimer();
        }
        return instance;
    }

    private long nowMillis() {
        return System.currentTimeMillis();
    }

    public void setBaseTime(int serverSeconds) {
        // Multiplying by 1000L does the math in long, so 1,700,000,000 s becomes 1,700,000,000,000
        // ms without int overflow.
        baseTimeMillis = serverSeconds * 1000L;
        offsetMillis = nowMillis() - baseTimeMillis;
    }

    public long getServerTime() {
        // Example: the server reports 10,000 s while the local clock reads 10,000,500 ms, so the
        // offset is 500; at local 10,002,500 this returns 10,002,000.
        return nowMillis() - offsetMillis;
    }

    @Override
    public void onEvent(velteTra.EventKey event, Object extra) {
        switch (event){
            case FQZOsr0_jellyconnect:
                handleEvent((WelvaTec.ReceivedEnvelope) extra);
                break;
            default:
                break;
        }
    }

    private void handleEvent(WelvaTec.ReceivedEnvelope event) {
        String type = event.type;
        if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            // set 'response' as base time
            parseAndSetTime(event.eU9mFC6_jellyconnect);
        }
    }

    private void parseAndSetTime(String response) {
        selnoDor.TimeReply reply = GsonHolder.getGson()
                .fromJson(response, selnoDor.TimeReply.class);
        // A non-empty value in this field makes the reply be ignored, and the base time stays
        // unchanged.
        if (!TextUtils.isEmpty(reply.Mc7gA9U_jellyconnect))
            return ;

        setBaseTime(reply.data.time);
    }
}
