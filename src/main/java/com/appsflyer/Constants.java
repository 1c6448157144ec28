/*
 * Holds one shared string constant, decoded once when the class initialises.
 */
package com.appsflyer;

public class Constants {
    public static final String VALUE = Strings.Decoder.decode(new byte[]{},"");
}
