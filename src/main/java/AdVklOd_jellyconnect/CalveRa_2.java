package AdVklOd_jellyconnect;

/** Request: report a subscription order. */
public class CalveRa_2 extends WelvaTec.WelvaTec_2<CalveRa_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 {
        public String orderId;

        public String packageName;

        public String RS3xY5q_jellyconnect;

        public String dhPHaju_jellyconnect;
    }

    public CalveRa_2() {
        data = new AqvPMks_jellyconnect_2();
    }
}
