/*
 * An envelope whose TimeData payload holds one int field, time.
 */
package selnoDor;

/** Reply: the server time. Every reply carries it. */
public class TimeReply extends WelvaTec.Envelope<TimeReply.TimeData> {

    public static class TimeData {
        /** unix seconds */
        public int time;
    }
}
