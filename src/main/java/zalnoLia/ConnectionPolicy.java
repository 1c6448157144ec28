package zalnoLia;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Connection policy singleton. Every check currently allows everything;
 * only {@link #isListed(String)} consults the stored entries.
 */
public class ConnectionPolicy {
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final ConnectionPolicy INSTANCE = new ConnectionPolicy();
    private final Set<String> entries = new HashSet<>();

    private ConnectionPolicy() {
    }

    /**
     * Removes every occurrence of the decoded prefix from the value.
     */
    public static String strip(String value) {
        String prefix = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[] {}, "");
        return value.replace(prefix, "");
    }

    /**
     * Gets the singleton instance.
     */
    public static ConnectionPolicy getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether the value is in the stored entries.
     */
    public boolean isListed(String value) {
        return entries.contains(value);
    }

    /**
     * Always returns true.
     */
    public boolean check(String key, String value) {
        return true;
    }

    /**
     * Always returns true.
     */
    public boolean matches(String key, String filter) {
        return true;
    }

    /**
     * Always returns true.
     */
    public boolean accepts(String key, int hashCode) {
        return true;
    }

    /**
     * Always returns false.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Always returns true.
     */
    public boolean validate(String key, Map<String, Object> values) {
        return true;
    }

}
