/*
 * Passes the bytes and key to brimeLor and returns its result unchanged.
 */
package crypto_jellyconnect;

public class StringCipher {

    public static String decrypt(byte[] data, String key) {
        return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(data, key);
    }
}
