/*
 * Wraps android.util.Log behind one process-wide switch, so every call is dropped unless debugging
 * has been turned on. Each static method checks the flag. Only when the flag is true does it pass
 * its tag, message and throwable unchanged to the Log method of the same level.
 */
package com.appsflyer;

import android.util.Log;

public class DebugLog
{
    /**
     * Starts false, so nothing is logged until setDebug(true) runs. It is a plain static field,
     * not volatile, so Java gives no guarantee that other threads see a change at once.
     */
    private static boolean debugEnabled = false;

    /**
     * Can be flipped at any time, and each later call uses the new value.
     */
    public static void setDebug(boolean debugEnabled) {
        DebugLog.debugEnabled = debugEnabled;
    }

    public static void d(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (debugEnabled) {
            Log.d(tag, message, throwable);
        }
    }

    public static void e(String tag, String message) {
        if (debugEnabled) {
            Log.e(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (debugEnabled) {
            Log.e(tag, message, throwable);
        }
    }

    public static void i(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
        if (debugEnabled) {
            Log.i(tag, message, throwable);
        }
    }

    public static void v(String tag, String message) {
        if (debugEnabled) {
            Log.v(tag, message);
        }
    }

    public static void v(String tag, String message, Throwable throwable) {
        if (debugEnabled) {
            Log.v(tag, message, throwable);
        }
    }

    public static void w(String tag, String message) {
        if (debugEnabled) {
            Log.w(tag, message);
        }
    }

    /**
     * Warn-level overload that logs only the throwable, with no message text.
     */
    public static void w(String tag, Throwable throwable) {
        if (debugEnabled) {
            Log.w(tag, throwable);
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        if (debugEnabled) {
            Log.w(tag, message, throwable);
        }
    }
}
