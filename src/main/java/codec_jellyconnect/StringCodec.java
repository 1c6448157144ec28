/*
 * Passes the bytes and key to brimeLor and returns its result unchanged.
 */
package codec_jellyconnect;

public class StringCodec {

    public static String decode(byte[] data, String key) {
        return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(data, key);
    }
}
