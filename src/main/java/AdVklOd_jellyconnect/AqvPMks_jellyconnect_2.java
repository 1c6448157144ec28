package AdVklOd_jellyconnect;

/** Request: consume an order. */
public class AqvPMks_jellyconnect_2 extends WelvaTec.WelvaTec_2<AqvPMks_jellyconnect_2.AqvPMks_jellyconnect_3> {

    public static class AqvPMks_jellyconnect_3 {
        /** the order id */
        public String T8hSul8_jellyconnect;
    }

    public AqvPMks_jellyconnect_2() {
        data = new AqvPMks_jellyconnect_3();
    }
}
