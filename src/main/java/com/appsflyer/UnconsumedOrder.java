/*
 * A plain holder of a product id and an order id, passed in lists to onUnconsumedOrders.
 */
package com.appsflyer;

/** An order not yet consumed, handed to the script. */
public class UnconsumedOrder {
    public String id;
    public String orderId;
}
