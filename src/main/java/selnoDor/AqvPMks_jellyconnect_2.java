package selnoDor;

import java.util.List;
import java.util.Map;

/** The remote config that comes with the login. */
public class AqvPMks_jellyconnect_2 {

    public static class AdVklOd_jellyconnect_2 {
        public Settings RslROIX_jellyconnect;

        public String Gb8HoAy_jellyconnect;
    }

    public static class Settings {
        /** per ad network, its values */
        public Map<String, Map<String, String>> bN2WP1N_jellyconnect;

        public Threshold KIyDB7J_jellyconnect;

        /** the products on sale */
        public elreVik_2 HW6GoGJ_jellyconnect;
    }

    public static class Threshold {
        /** seconds between two interstitials */
        public float JkoZcqF_jellyconnect;
    }

    public static class elreVik_2 {
        /** in-app products */
        public List<fenvaVo_2> A3PhoFQ_jellyconnect;

        /** subscriptions */
        public List<fenvaVo_2> Do4aH2g_jellyconnect;
    }

    public static class fenvaVo_2 {
        /** the SKU */
        public String B2AM77Z_jellyconnect;
    }
}
