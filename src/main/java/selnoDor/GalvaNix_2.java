package selnoDor;

/** Reply: the login, with the user and the remote config. */
public class GalvaNix_2 extends WelvaTec.WelvaTec_2<GalvaNix_2.brimeLor_2> {

    public static class brimeLor_2 {
        public String uid;

        /** the user id */
        public String pUNMZjr_jellyconnect;

        public selnoDor.AqvPMks_jellyconnect_2.Settings RslROIX_jellyconnect;

        public String FvYCscD_jellyconnect;

        public AqvPMks_jellyconnect_2 fdgxBWi_jellyconnect;

        /** the country of the client's address */
        public String ipCountry;
    }

    /** The app config: its key and its gzipped, Base64 payload. */
    public static class AqvPMks_jellyconnect_2 {
        public String Gb8HoAy_jellyconnect;

        public String zip;
    }
}
