/*
 * Holds string constants for ad formats and ad event kinds; each value is computed once, when the
 * class initializes, by the same static helper call rather than written as a literal.
 */
package brimeLor;

/**
 * 广告事件类型
 */
public class AdEventTypes{

    /**
     * 广告类型
     */
    public static final String BANNER = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    public static final String INTERSTITIAL = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    public static final String VIDEO = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");

    /**
     * 事件类型
     */
    public static final String REQUEST = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    public static final String CLICK = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    public static final String IMPRESSION = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    public static final String REVENUE = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
}
