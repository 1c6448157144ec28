package com.appsflyer;

/** A consumed order handed to the script. */
public class UnconsumedOrder {
    public String id;
    public String orderId;
}
