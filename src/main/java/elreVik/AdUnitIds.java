/*
 * Holds ad unit identifiers and app credentials as public static constants, each computed once at
 * class initialization by brimeLor from an inline byte array. The MAX_ fields name banner,
 * interstitial and reward units.
 */
package elreVik;

public class AdUnitIds {
    public static final String MAX_UNIT_ID_BANNER=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
    public static final String MAX_UNIT_ID_INTERSTITIAL=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
    public static final String MAX_UNIT_ID_REWARD=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");

    /**
     * The TOPON_ group adds an app id and key beside its own banner, interstitial and reward
     * units.
     */
    public static final String TOPON_APP_ID=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
    public static final String TOPON_APP_KEY=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
    public static final String TOPON_UNIT_ID_BANNER=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
    public static final String TOPON_UNIT_ID_INTERSTITIAL=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
    public static final String TOPON_UNIT_ID_REWARD=AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{
    }, "");
}
