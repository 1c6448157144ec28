package AdVklOd_jellyconnect;

/** The other request that may go out before the session is logged in. */
public class elreVik_2 extends WelvaTec.WelvaTec_2<elreVik_2.AqvPMks_jellyconnect_3> {

    public static class AqvPMks_jellyconnect_3 {
    }

    public elreVik_2() {
        data = new AqvPMks_jellyconnect_3();
    }
}
