/*
 * Wraps android.util.Log behind one static switch. When the switch is off, d, v and e return
 * without logging, and debugging starts enabled.
 */
package valvirio;

import android.util.Log;

public class Logger {
	/**
	 * Shared by all callers, so one setDebug call changes logging everywhere.
	 */
	private static boolean debugEnabled = true;
	
	public static void setDebug(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void d(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.d(tag, msg);
    }
    
    public static void v(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.v(tag, msg);
    }
    
    public static void e(String tag, String msg) {
    	if (!debugEnabled) {
            return;
        }
    	Log.e(tag, msg);
    }
	
}
