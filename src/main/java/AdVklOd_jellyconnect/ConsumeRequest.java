/*
 * Request envelope whose data carries one order id; the constructor creates data so the caller can
 * assign the field at once.
 */
package AdVklOd_jellyconnect;

/** Request: consume an order. */
public class ConsumeRequest extends WelvaTec.Envelope<ConsumeRequest.Data> {

    public static class Data {
        /** the order id */
        public String T8hSul8_jellyconnect;
    }

    public ConsumeRequest() {
        data = new Data();
    }
}
