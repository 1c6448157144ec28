package com.appsflyer;

/** A consumed order handed to the script. */
public class selnoDor_2 {
    public String id;
    public String orderId;
}
