/*
 * Passes the bytes and key to brimeLor and returns its result unchanged.
 */
package codec;

public class StringDecoder {

    public static String decode(byte[] data, String key) {
        return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(data, key);
    }
}
