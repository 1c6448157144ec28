package AdVklOd_jellyconnect;

/** Request: the server time (sent every few seconds once logged in). */
public class AdVklOd_jellyconnect_2 extends WelvaTec.WelvaTec_2<AdVklOd_jellyconnect_2.AqvPMks_jellyconnect_3> {

    public static class AqvPMks_jellyconnect_3 {
    }

    public AdVklOd_jellyconnect_2() {
        data = new AqvPMks_jellyconnect_3();
    }
}
