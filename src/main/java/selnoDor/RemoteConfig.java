/*
 * Plain holders for the remote config. ConfigData pairs Settings with a string. Settings maps each
 * ad network to its own key-value map and carries a Threshold and the Products on sale. Products
 * splits them into in-app products and subscriptions, each Product naming a SKU.
 */
package selnoDor;

import java.util.List;
import java.util.Map;

/** The remote config that comes with the login. */
public class RemoteConfig {

    public static class ConfigData {
        public Settings RslROIX_jellyconnect;

        public String Gb8HoAy_jellyconnect;
    }

    public static class Settings {
        /** per ad network, its values */
        public Map<String, Map<String, String>> bN2WP1N_jellyconnect;

        public Threshold KIyDB7J_jellyconnect;

        /** the products on sale */
        public Products HW6GoGJ_jellyconnect;
    }

    public static class Threshold {
        /** seconds between two interstitials */
        public float JkoZcqF_jellyconnect;
    }

    public static class Products {
        /** in-app products */
        public List<Product> A3PhoFQ_jellyconnect;

        /** subscriptions */
        public List<Product> Do4aH2g_jellyconnect;
    }

    public static class Product {
        /** the SKU */
        public String B2AM77Z_jellyconnect;
    }
}
