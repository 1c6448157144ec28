/*
 * Purchase verification envelope carrying the purchase's JSON, its token and the package name; the
 * constructor creates data, so a new request only needs its fields assigned.
 */
package AdVklOd_jellyconnect;

/** Request: verify a purchase (its data and token as Play gave them). */
public class VerifyPurchaseRequest extends WelvaTec.Envelope<VerifyPurchaseRequest.Data> {

    public static class Data {
        /** the purchase's JSON */
        public String C49Fckq_jellyconnect;

        /** the purchase token */
        public String q6D4d70_jellyconnect;

        public String packageName;
    }

    public VerifyPurchaseRequest() {
        data = new Data();
    }
}
