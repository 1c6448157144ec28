package brimeLor;

import DraneVo.AnalyticsManager;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AdjustTracker;

import java.lang.reflect.InvocationTargetException;

import AqvPMks_jellyconnect.StringDecoder;

public class AdEventTracker {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    public static void trackAdEvent(String str, String str2, MaxAd maxAd) {
        String strMapNetworkName = mapNetworkName(maxAd.getNetworkName());
        AnalyticsManager.logEvent(StringDecoder.decode(new byte[]{}, ""), str2, maxAd.getAdUnitId(), StringDecoder.decode(new byte[]{}, ""), str, maxAd.getRevenue(), StringDecoder.decode(new byte[]{}, ""), maxAd.getAdUnitId(), strMapNetworkName, maxAd.getCreativeId());
        sendEvent(str2, str, strMapNetworkName);
    }

    private static void prepareEvent(String str, String str2) {
    }

    private static void sendEvent(String str, String str2, String str3) {
        prepareEvent(str2, str);
        String str4 = str + StringDecoder.decode(new byte[]{}, "") + str2;
        try {
            AdjustTracker.trackEvent(str4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Optional reporter, invoked reflectively when present
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, ""))
                    .getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, String.class, String.class).invoke(null, DraneVo.AppContext.getContext(), str4, str3);
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodException e3) {
            e3.printStackTrace();
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
        } catch (InvocationTargetException e5) {
            e5.printStackTrace();
        } catch (Exception e6) {
            e6.printStackTrace();
        }
    }

    // Maps a network name to its tracking name; unknown names are logged and returned unchanged
    public static String mapNetworkName(String str) {
        int index;
        switch (str.hashCode()) {
            case -2118473762:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 7 : -1;
                break;
            case -2101398755:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 1 : -1;
                break;
            case -2101048242:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 8 : -1;
                break;
            case -1911674237:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 16 : -1;
                break;
            case -1815097323:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 17 : -1;
                break;
            case -1797095055:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 19 : -1;
                break;
            case -1721428911:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 22 : -1;
                break;
            case -1654014959:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 23 : -1;
                break;
            case -1164953351:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 12 : -1;
                break;
            case -885611305:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 5 : -1;
                break;
            case -795510179:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 13 : -1;
                break;
            case -792031545:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 4 : -1;
                break;
            case -513187163:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 2 : -1;
                break;
            case 2336756:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 10 : -1;
                break;
            case 2390490:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 11 : -1;
                break;
            case 2424269:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 14 : -1;
                break;
            case 2581482:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 18 : -1;
                break;
            case 149942051:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 9 : -1;
                break;
            case 561774310:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 3 : -1;
                break;
            case 822154038:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 6 : -1;
                break;
            case 1214795319:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 0 : -1;
                break;
            case 1536087374:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 15 : -1;
                break;
            case 1553154373:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 20 : -1;
                break;
            case 2015979731:
                index = str.equals(StringDecoder.decode(new byte[]{}, "")) ? 21 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 1:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 2:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 3:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 4:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 5:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 6:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 7:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 8:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 9:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 10:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 11:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 12:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 13:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 14:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 15:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 16:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 17:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 18:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 19:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 20:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 21:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 22:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            case 23:
                str = StringDecoder.decode(new byte[]{}, "");
                break;
            default:
                Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
                break;
        }
        return str;
    }
}
