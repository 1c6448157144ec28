package AdVklOd_jellyconnect;

/** Request: log in (may go out before the session is logged in). */
public class GalvaNix_2 extends WelvaTec.WelvaTec_2<GalvaNix_2.AqvPMks_jellyconnect_3> {

    public static class AqvPMks_jellyconnect_3 {
        public String uid;

        public String token;
    }

    public GalvaNix_2() {
        data = new AqvPMks_jellyconnect_3();
    }
}
