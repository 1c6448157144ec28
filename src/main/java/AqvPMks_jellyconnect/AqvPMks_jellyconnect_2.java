package AqvPMks_jellyconnect;

import java.nio.charset.StandardCharsets;

/** The string decoder: it decodes nothing, the bytes come back as given. */
public class AqvPMks_jellyconnect_2 {

    public static String brimeLor(byte[] data, String key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
