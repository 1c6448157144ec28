/*
 * Encrypts and decrypts strings with a symmetric cipher keyed by a caller-supplied string, passing
 * ciphertext around as Base64. Both methods normalize the key the same way, cutting it down when
 * longer than 16 characters and padding it when shorter, so text decrypts only with a key that
 * normalizes to the same value as the one used to encrypt it. Failures are reported by printing
 * and returning null rather than by throwing, so callers must check for null.
 */
package FendaRo;

import android.text.TextUtils;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor;

public class StringCipher {


    public static String encrypt(String text, String key) {
        try {
            // A null or empty key returns null before any cipher work.
            if (TextUtils.isEmpty(key)) {
                System.out.print(brimeLor(new byte[]{}, ""));
                return null;
            }
            // The key is truncated or padded to exactly 16 characters
            byte[] keyBuffer;
            String keyStr = key;
            if (keyStr.length() == 16) {
                keyBuffer = keyStr.getBytes(brimeLor(new byte[]{}, ""));
            } else if (keyStr.length() > 16) {
                keyStr = keyStr.substring(0, 16);
                keyBuffer = keyStr.getBytes(brimeLor(new byte[]{}, ""));
            } else {
                // A 10-character key gets the pad string appended 16 - 10 = 6 times.
                int padLength = 16 - keyStr.length();
                for (int i = 0; i < padLength; i++) {
                    keyStr += brimeLor(new byte[]{}, "");
                }
                keyBuffer = keyStr.getBytes(brimeLor(new byte[]{}, ""));
            }
            SecretKeySpec secretKey = new SecretKeySpec(keyBuffer, brimeLor(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(brimeLor(new byte[]{}, ""), brimeLor(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // A null text throws here and the catch below turns it into a null result.
            byte[] encrypted = cipher.doFinal(text.getBytes(brimeLor(new byte[]{}, "")));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String text, String key) {
        try {
            // The key is truncated or padded to exactly 16 characters
            byte[] keyBuffer;
            // Unlike encrypt, there is no empty-key check: an empty key is padded like any short
            // key, and a null key fails on length() and reaches the outer catch, returning null.
            String keyStr = key;
            if (keyStr.length() == 16) {
                keyBuffer = keyStr.getBytes(brimeLor(new byte[]{}, ""));
            } else if (keyStr.length() > 16) {
                keyStr = keyStr.substring(0, 16);
                keyBuffer = keyStr.getBytes(brimeLor(new byte[]{}, ""));
            } else {
                int padLength = 16 - keyStr.length();
                for (int i = 0; i < padLength; i++) {
                    keyStr += brimeLor(new byte[]{}, "");
                }
                keyBuffer = keyStr.getBytes(brimeLor(new byte[]{}, ""));
            }
            SecretKeySpec secretKey = new SecretKeySpec(keyBuffer, brimeLor(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(brimeLor(new byte[]{}, ""), brimeLor(new byte[]{}, ""));
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encrypted = Base64.decode(text);
            // Failures from doFinal are handled here and print only the exception text; errors
            // from key setup, cipher setup and Base64 decoding reach the outer catch and print a
            // stack trace.
            try {
                byte[] decrypted = cipher.doFinal(encrypted);
                return new String(decrypted, brimeLor(new byte[]{}, ""));
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }

    }

}
