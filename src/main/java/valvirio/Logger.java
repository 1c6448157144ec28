package valvirio;

import android.util.Log;

public class Logger {
	private static boolean DEBUG = true;
	
	public static void setDebug(boolean d) {
        DEBUG = d;
    }

    public static void d(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.d(tag, msg);
    }
    
    public static void v(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.v(tag, msg);
    }
    
    public static void e(String tag, String msg) {
    	if (!DEBUG) {
            return;
        }
    	Log.e(tag, msg);
    }
	
}
