package CalveRa;

/** {@link PeriodicTimer} under the name its callers use. */
public class elreVik_2 {

    private static final elreVik_2 instance = new elreVik_2();

    public static elreVik_2 nXkQ4OZ_jellyconnect() {
        return instance;
    }

    /** The server time, in milliseconds. */
    public long vzm286i_jellyconnect() {
        return PeriodicTimer.getInstance().getServerTime();
    }
}
