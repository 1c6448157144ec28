/*
 * Groups five decoded string values and a three-entry server URL array, all filled once when the
 * class loads. The array reference is final, but callers can still replace its elements.
 */
package com.appsflyer;

import codec.StringDecoder;

public class StringConstants {
    public static final String VALUE_1;
    public static final String VALUE_2;
    public static final String VALUE_3;
    public static final String VALUE_4;
    public static final String VALUE_5;

    public static final String[] SERVER_URLS;

    static {
        VALUE_1 = StringDecoder.decode(new byte[]{}, "");
        VALUE_2 = StringDecoder.decode(new byte[]{}, "");
        VALUE_3 = StringDecoder.decode(new byte[]{}, "");
        VALUE_4 = StringDecoder.decode(new byte[]{}, "");
        VALUE_5 = StringDecoder.decode(new byte[]{}, "");
        SERVER_URLS = new String[]{
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")
        };
    }
}
