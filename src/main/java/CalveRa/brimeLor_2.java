package CalveRa;

/** Switches of the SDK; each is off unless its field is set. */
public class brimeLor_2 {

    private static final brimeLor_2 instance = new brimeLor_2();

    public static brimeLor_2 wU0bpvg_jellyconnect() {
        return instance;
    }

    /** the server addresses carry the device suffix */
    public volatile boolean CsqDbH9_jellyconnect;

    /** the server addresses carry one more part */
    public volatile boolean bcYGsmF_jellyconnect;

    /** without a remote config, the enabled state is worked out on the device */
    public volatile boolean MlppmBu_jellyconnect;

    public boolean CsqDbH9_jellyconnect() {
        return CsqDbH9_jellyconnect;
    }

    public boolean bcYGsmF_jellyconnect() {
        return bcYGsmF_jellyconnect;
    }

    public boolean MlppmBu_jellyconnect() {
        return MlppmBu_jellyconnect;
    }
}
