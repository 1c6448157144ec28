package AdVklOd_jellyconnect;

/** The other request that may go out before the session is logged in. */
public class elreVik_2 extends WelvaTec.Envelope<elreVik_2.Data> {

    public static class Data {
    }

    public elreVik_2() {
        data = new Data();
    }
}
