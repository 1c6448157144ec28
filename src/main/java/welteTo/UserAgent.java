/*
 * Exposes one static user-agent string getter; the class cannot be instantiated.
 */
package welteTo;

public final class UserAgent {
    public static String userAgent() {
        return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    private UserAgent() {

    }
}
