/*
 * Subscription order envelope carrying the order id, the package name and two further strings; the
 * constructor creates data so callers only assign fields.
 */
package AdVklOd_jellyconnect;

/** Request: report a subscription order. */
public class SubscriptionOrderRequest extends WelvaTec.Envelope<SubscriptionOrderRequest.Data> {

    public static class Data {
        public String orderId;

        public String packageName;

        public String RS3xY5q_jellyconnect;

        public String dhPHaju_jellyconnect;
    }

    public SubscriptionOrderRequest() {
        data = new Data();
    }
}
