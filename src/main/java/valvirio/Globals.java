/*
 * Static fields shared across the package; BillingManager reads callback and activity from here.
 */
package valvirio;

import android.app.Activity;

public class Globals {
	public static BillingCallback callback;
    public static Activity activity;
    public static String userId;
    public static String title = "";
}
