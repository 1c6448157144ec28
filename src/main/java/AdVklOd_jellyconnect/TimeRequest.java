/*
 * Time request envelope whose data is an empty object, created in the constructor.
 */
package AdVklOd_jellyconnect;

/** Request: the server time (sent every few seconds once logged in). */
public class TimeRequest extends WelvaTec.Envelope<TimeRequest.Data> {

    public static class Data {
    }

    public TimeRequest() {
        data = new Data();
    }
}
