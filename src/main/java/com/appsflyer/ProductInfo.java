/*
 * A plain data holder: a product id and type plus two further string fields. Lists of these go to
 * the dispatcher's product callbacks.
 */
package com.appsflyer;

/** A product with its store price and details, handed to the script. */
public class ProductInfo {
    public String id;
    public String L9PwVla_jellyconnect;
    public String gPVJLba_jellyconnect;
    public String type;
}
