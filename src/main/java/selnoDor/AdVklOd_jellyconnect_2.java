package selnoDor;

/** Reply: the server time. Every reply carries it. */
public class AdVklOd_jellyconnect_2 extends WelvaTec.WelvaTec_2<AdVklOd_jellyconnect_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 {
        /** unix seconds */
        public int time;
    }
}
