/*
 * Holds string constants that other code uses as keys, file names and setting names.
 * StringDecoder.decode produces each one once, when the class is first loaded, and the value never
 * changes afterwards.
 */
package com.appsflyer;

import codec.StringDecoder;

public class Keys {
    public static final String URLS_WEIGHT;

    public static final String IDFA;
    public static final String FILE_CONF;
    public static final String FILE_IAP_CONSUMED_ORDER_SET;
    public static final String FILE_GAME_SETTINGS;
    public static final String FILE_MSG_IAP_VERIFY_TOKEN;
    public static final String USER_STUFF_TURN;
    public static final String EMPTY_KEY;

    public static final String IP_COUNTRY;

    static {
        URLS_WEIGHT = StringDecoder.decode(new byte[]{}, "");
        IDFA = StringDecoder.decode(new byte[]{}, "");
        FILE_CONF = StringDecoder.decode(new byte[]{}, "");
        FILE_IAP_CONSUMED_ORDER_SET = StringDecoder.decode(new byte[]{}, "");
        FILE_GAME_SETTINGS = StringDecoder.decode(new byte[]{}, "");
        FILE_MSG_IAP_VERIFY_TOKEN = StringDecoder.decode(new byte[]{}, "");
        USER_STUFF_TURN = StringDecoder.decode(new byte[]{}, "");
        EMPTY_KEY = StringDecoder.decode(new byte[]{}, "");
        IP_COUNTRY = StringDecoder.decode(new byte[]{}, "");
    }
}
