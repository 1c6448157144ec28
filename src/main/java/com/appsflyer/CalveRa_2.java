package com.appsflyer;

/** The game server's addresses: the same array as {@link StringConstants#VALUE_LIST}. */
public class CalveRa_2 {
    public static final String[] TordaRen = StringConstants.VALUE_LIST;
}
