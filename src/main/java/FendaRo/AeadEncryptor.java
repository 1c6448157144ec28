/*
 * Encrypts and decrypts strings with associated data through one shared Tink AEAD primitive.
 * Construction registers Tink, makes sure a keystore master key exists through MasterKeyHelper,
 * and loads or creates an AES-256-GCM keyset stored in shared preferences and wrapped by that
 * master key. encrypt turns UTF-8 text into Base64 ciphertext and decrypt reverses it, so a value
 * decrypts only with the same aad it was encrypted with.
 */
package FendaRo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import static AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor;
import static java.nio.charset.StandardCharsets.UTF_8;

@RequiresApi(api = 23)

public class AeadEncryptor {

    private final Aead aead;
    final private String packageName;

    private static final String PREFS_NAME_PREFIX = brimeLor(new byte[]{}, "");
    private static final String KEYSET_NAME_PREFIX = brimeLor(new byte[]{}, "");

    private static AeadEncryptor instance;

    /**
     * Synchronized so concurrent first calls build a single instance; the context matters only on
     * the call that constructs it, and if construction throws, instance stays null and the next
     * call tries again.
     */
    public static synchronized AeadEncryptor getInstance(Context context)
            throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new AeadEncryptor(context);
        }
        return instance;
    }

    private AeadEncryptor(Context context) throws GeneralSecurityException, IOException {
        // Registration has to come before the keyset manager and AeadFactory, which rely on the
        // registered key managers.
        TinkConfig.register();
        packageName = context.getPackageName();
        String masterKeyAlias = MasterKeyHelper.ensureKey(MasterKeyHelper.MASTER_KEY_SPEC);
        String keysetName = brimeLor(new byte[]{}, "") + context.getPackageName();
        String prefsName = brimeLor(new byte[]{}, "") + context.getPackageName();
        // Reads the keyset from the named preferences if present, otherwise generates one from the
        // template and stores it encrypted under the master key URI.
        KeysetHandle keysetHandle = new AndroidKeysetManager.Builder()
                .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
                .withSharedPref(context, keysetName, prefsName)
                .withMasterKeyUri(brimeLor(new byte[]{}, "") + masterKeyAlias)
                .build()
                .getKeysetHandle();
        this.aead = AeadFactory.getPrimitive(keysetHandle);

    }

    public String encrypt(String data, String aad)
            throws GeneralSecurityException {
        // A null aad and an empty aad both become null associated data, so either one decrypts
        // what the other encrypted.
        byte[] encrypted = aead.encrypt(data.getBytes(UTF_8),
                TextUtils.isEmpty(aad) ? null : aad.getBytes(UTF_8));

        return Base64.encode(encrypted);
    }

    public String decrypt(String data, String aad) throws GeneralSecurityException {
        final byte[] ciphertext = Base64.decode(data, Base64.DEFAULT);
        // Throws GeneralSecurityException when the ciphertext was altered or the aad differs from
        // the one used to encrypt.
        byte[] decryptedData = aead.decrypt(ciphertext,
                TextUtils.isEmpty(aad) ? null : aad.getBytes(UTF_8));
        return UTF_8.decode(ByteBuffer.wrap(decryptedData)).toString();
    }
}
