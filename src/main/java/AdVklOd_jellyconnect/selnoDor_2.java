package AdVklOd_jellyconnect;

/** Request: verify a purchase (its data and token as Play gave them). */
public class selnoDor_2 extends WelvaTec.WelvaTec_2<selnoDor_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 {
        /** the purchase's JSON */
        public String C49Fckq_jellyconnect;

        /** the purchase token */
        public String q6D4d70_jellyconnect;

        public String packageName;
    }

    public selnoDor_2() {
        data = new AqvPMks_jellyconnect_2();
    }
}
