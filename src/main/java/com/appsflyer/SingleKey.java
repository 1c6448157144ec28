/*
 * Exposes one string constant, decoded once when the class loads.
 */
package com.appsflyer;

import codec.StringDecoder;

public class SingleKey {
    public static final String KEY;

    static {
        KEY = StringDecoder.decode(new byte[]{}, "");
    }
}
