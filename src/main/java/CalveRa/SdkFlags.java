/*
 * Holds three on/off switches in one shared instance, all starting false. Each should method only
 * reads its volatile field, so a value set from any thread is seen by the next read.
 */
package CalveRa;

/** Switches of the SDK; each is off unless its field is set. */
public class SdkFlags {

    private static final SdkFlags instance = new SdkFlags();

    public static SdkFlags getInstance() {
        return instance;
    }

    /** the server addresses carry the device suffix */
    public volatile boolean appendDeviceSuffix;

    /** the server addresses carry one more part */
    public volatile boolean appendExtraUrlPart;

    /** without a remote config, the enabled state is worked out on the device */
    public volatile boolean decideEnabledLocally;

    public boolean shouldAppendDeviceSuffix() {
        return appendDeviceSuffix;
    }

    public boolean shouldAppendExtraUrlPart() {
        return appendExtraUrlPart;
    }

    public boolean shouldDecideEnabledLocally() {
        return decideEnabledLocally;
    }
}
