/*
 * Holds two public string constants, each set once at class load from the result of brimeLor.
 */
package fenvaVo;

public class AdjustKeys {
    public static final String ADJUST_NO_ORGANIC_NETWORK_KEY = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    public static final String ADJUST_NETWORK_KEY = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
}
