package velteTra;

/** The event bus under the name its callers use: forwards to {@link EventBus}. */
public class AqvPMks_jellyconnect_2 {

    private static final AqvPMks_jellyconnect_2 instance = new AqvPMks_jellyconnect_2();

    public static AqvPMks_jellyconnect_2 quHMu0A_jellyconnect() {
        return instance;
    }

    public void AqvPMks_jellyconnect(elreVik_2 listener, brimeLor_2 key) {
        EventBus.getInstance().subscribe(listener, key);
    }

    public void AqvPMks_jellyconnect(brimeLor_2 key, Object data) {
        EventBus.getInstance().publish(key, data);
    }
}
