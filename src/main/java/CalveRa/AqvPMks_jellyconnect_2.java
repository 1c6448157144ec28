package CalveRa;

/** The purchase manager under the name its callers use. */
public class AqvPMks_jellyconnect_2 {

    public static PurchaseManager HmBV5NB_jellyconnect() {
        return PurchaseManager.getInstance();
    }
}
