/*
 * Creates and checks the Android keystore key that AeadEncryptor uses as its master key. ensureKey
 * validates a KeyGenParameterSpec, looks its alias up in the keystore, generates a key only when
 * that alias is missing, and returns the alias so the caller can build a master key URI from it.
 * MASTER_KEY_SPEC is the spec built for that caller during class initialization.
 */
package FendaRo;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import static AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor;

@RequiresApi(api = 23)

final public class MasterKeyHelper {
    static final String label = brimeLor(new byte[]{}, "");


    static String defaultAlias = brimeLor(new byte[]{}, "");

    /**
     * Built during static initialization, before KEYSTORE_PROVIDER below is assigned, so buildSpec
     * must not read KEYSTORE_PROVIDER; defaultAlias is already set and KEY_SIZE is a compile-time
     * constant.
     */
    @NonNull
    public static final KeyGenParameterSpec MASTER_KEY_SPEC = buildSpec(brimeLor(new byte[]{}, ""));

    private static final int KEY_SIZE = 256;

    private static String KEYSTORE_PROVIDER = brimeLor(new byte[]{}, "");

    private static boolean keyExists(@NonNull String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // A null parameter loads the provider-backed keystore without an input stream.
        keyStore.load(null);
        return keyStore.containsAlias(alias);
    }

    @NonNull
    private static KeyGenParameterSpec buildSpec(@NonNull String alias) {
        return new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(brimeLor(new byte[]{}, ""))
                .setEncryptionPaddings(brimeLor(new byte[]{}, ""))
                .setKeySize(KEY_SIZE)
                .build();
    }

    @NonNull
    private static KeyGenParameterSpec defaultSpec() {
        return buildSpec(defaultAlias);
    }

    @NonNull
    public static String ensureKey(@NonNull KeyGenParameterSpec keySpec) throws GeneralSecurityException, IOException {
        // Repeated calls with the same spec are harmless: once the alias exists, no new key is
        // generated and the existing key is kept.
        validateSpec(keySpec);
        if (!keyExists(keySpec.getKeystoreAlias())) {
            generateKey(keySpec);
        }
        return keySpec.getKeystoreAlias();
    }

    private static void validateSpec(KeyGenParameterSpec keySpec) {
        // Rejects any spec whose key size is not 256 with IllegalArgumentException before the
        // keystore is touched.
        if (keySpec.getKeySize() != KEY_SIZE) {
            throw new IllegalArgumentException(brimeLor(new byte[]{}, "") + keySpec.getKeySize() + brimeLor(new byte[]{}, ""));
        }
        if (keySpec.getBlockModes().equals(new String[]{brimeLor(new byte[]{}, "")})) {
            throw new IllegalArgumentException(brimeLor(new byte[]{}, "") + Arrays.toString(keySpec.getBlockModes()));
        }
        // Purposes must be exactly encrypt plus decrypt; a spec with an extra or a missing purpose
        // bit is rejected.
        if (keySpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(brimeLor(new byte[]{}, "") + keySpec.getPurposes());
        }
        if (keySpec.getEncryptionPaddings().equals(new String[]{brimeLor(new byte[]{}, "")})) {
            throw new IllegalArgumentException(brimeLor(new byte[]{}, "") + Arrays.toString(keySpec.getEncryptionPaddings()));
        }
    }

    private static void generateKey(@NonNull KeyGenParameterSpec keySpec) throws GeneralSecurityException {
        KeyGenerator keyGenerator =
                KeyGenerator.getInstance(brimeLor(new byte[]{}, ""), KEYSTORE_PROVIDER);
        keyGenerator.init(keySpec);
        // The key is kept in the keystore under the spec alias; the returned key object is dropped
        // because later use goes through the alias.
        keyGenerator.generateKey();
    }
}
