/*
 * Reports one MAX ad event to three sinks in turn: AnalyticsManager.logEvent with ad unit,
 * revenue, network and creative, then AdjustTracker.trackEvent with a combined event name, then a
 * static method found by reflection. The raw network name is first passed through mapNetworkName,
 * so every sink gets the same mapped name. The Adjust and reflective steps each catch their own
 * exceptions, so a failure in the first does not stop the second. The class holds no state apart
 * from TAG.
 */
package brimeLor;

import DraneVo.AnalyticsManager;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AdjustTracker;

import java.lang.reflect.InvocationTargetException;

import AqvPMks_jellyconnect.StringDecoder;

public class AdEventTracker {
    /**
     * Used only as the Log.e tag when mapNetworkName meets a name it does not know.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * The caller's two strings reach the sinks in different orders. logEvent receives str2 before
     * str, and sendEvent is called as (str2, str), so trackAdEvent("a", "b", ad) builds an event
     * name starting with "b" and ending with "a". A null maxAd, or a null network name from it,
     * throws before anything is reported.
     */
    public static void trackAdEvent(String str, String str2, MaxAd maxAd) {
        String networkName = mapNetworkName(maxAd.getNetworkName());
        // The ad unit id is passed twice, once near the front and once beside the network and
        // creative, with the mapped network name rather than the raw one.
        AnalyticsManager.logEvent(StringDecoder.decode(new byte[]{}, ""), str2, maxAd.getAdUnitId(), StringDecoder.decode(new byte[]{}, ""), str, maxAd.getRevenue(), StringDecoder.decode(new byte[]{}, ""), maxAd.getAdUnitId(), networkName, maxAd.getCreativeId());
        sendEvent(str2, str, networkName);
    }

    private static void prepareEvent(String str, String str2) {
    }

    private static void sendEvent(String str, String str2, String networkName) {
        prepareEvent(str2, str);
        // The event name is the first argument, a StringDecoder separator, then the second
        // argument, so the argument order decides the name.
        String eventName = str + StringDecoder.decode(new byte[]{}, "") + str2;
        // Any exception from AdjustTracker is printed and swallowed so the reflective report below
        // still runs.
        try {
            AdjustTracker.trackEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Optional reporter, invoked reflectively when present
        try {
            // Passing null to invoke means the target must be static. It receives the app context,
            // the combined event name and the mapped network name, in that order.
            Class.forName(StringDecoder.decode(new byte[]{}, ""))
                    .getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, String.class, String.class).invoke(null, DraneVo.AppContext.getContext(), eventName, networkName);
        } catch (ClassNotFoundException e2) {
            // A missing class or method is printed and ignored, so the event is still fully
            // handled by the two earlier sinks.
            e2.printStackTrace();
        } catch (NoSuchMethodException e3) {
            e3.printStackTrace();
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
        } catch (InvocationTargetException e5) {
            // Wraps any exception thrown inside the reflected method itself.
            e5.printStackTrace();
        } catch (Exception e6) {
            // Catches everything else, for example a runtime failure while the context is fetched.
            e6.printStackTrace();
        }
    }

    // Maps a network name to its tracking name; unknown names are logged and returned unchanged
    public static String mapNetworkName(String networkName) {
        // Holds the position of the matched name, from 0 to 23, or -1 when nothing matches.
        int index;
        // Two-stage lookup as in a Java string switch: hashCode picks a single candidate and
        // equals then confirms it, so a different name that shares a hash gets -1. A null
        // networkName throws NullPointerException here.
        switch (networkName.hashCode()) {
            case -2118473762:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 7 : -1;
                break;
            case -2101398755:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 1 : -1;
                break;
            case -2101048242:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 8 : -1;
                break;
            case -1911674237:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 16 : -1;
                break;
            case -1815097323:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 17 : -1;
                break;
            case -1797095055:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 19 : -1;
                break;
            case -1721428911:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 22 : -1;
                break;
            case -1654014959:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 23 : -1;
                break;
            case -1164953351:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 12 : -1;
                break;
            case -885611305:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 5 : -1;
                break;
            case -795510179:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 13 : -1;
                break;
            case -792031545:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 4 : -1;
                break;
            case -513187163:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 2 : -1;
                break;
            case 2336756:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 10 : -1;
                break;
            case 2390490:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 11 : -1;
                break;
            case 2424269:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 14 : -1;
                break;
            case 2581482:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 18 : -1;
                break;
            case 149942051:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 9 : -1;
                break;
            case 561774310:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 3 : -1;
                break;
            case 822154038:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 6 : -1;
                break;
            case 1214795319:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 0 : -1;
                break;
            case 1536087374:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 15 : -1;
                break;
            case 1553154373:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 20 : -1;
                break;
            case 2015979731:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 21 : -1;
                break;
            // Any hash not listed goes straight to -1, which leads to the logging branch below.
            default:
                index = -1;
                break;
        }
        // Turns the index into the replacement name. Index values come only from the first switch,
        // so each case here pairs with exactly one case above.
        switch (index) {
            case 0:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 1:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 2:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 3:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 4:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 5:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 6:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 7:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 8:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 9:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 10:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 11:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 12:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 13:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 14:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 15:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 16:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 17:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 18:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 19:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 20:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 21:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 22:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            case 23:
                networkName = StringDecoder.decode(new byte[]{}, "");
                break;
            default:
                // Unknown names are logged and kept. The method never returns null for a non-null
                // input.
                Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + networkName);
                break;
        }
        return networkName;
    }
}
