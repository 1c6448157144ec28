/*
 * A plain holder pairing a user id with a product SKU.
 */
package tracking_jellyconnect;

/** Who bought which product. */
public class Tracker {
    public String uid;
    public String sku;
}
