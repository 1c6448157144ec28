package com.appsflyer;

public class SolsaNix_2 {

    public static void d(String tag, String message) {
        DebugLog.d(tag, message);
    }

    public static void v(String tag, String message) {
        DebugLog.v(tag, message);
    }

    public static void e(String tag, String message) {
        DebugLog.e(tag, message);
    }
}
