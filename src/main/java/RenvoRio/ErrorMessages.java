/*
 * Provides two message constants, which a static initializer fills from brimeLor when the class
 * loads.
 */
package RenvoRio;

public class ErrorMessages {

    public static final String RELOGIN_DELAY_MESSAGE;

    public static final String CFC_MISMATCH_MESSAGE;

    static {
        RELOGIN_DELAY_MESSAGE = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
        CFC_MISMATCH_MESSAGE = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

}
