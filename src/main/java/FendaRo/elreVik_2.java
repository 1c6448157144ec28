package FendaRo;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

/** The key scheme and template names that AeadEncryptor asks for. */
public class elreVik_2 {

    public enum elreVik_3 {
        T1Nyk6g_jellyconnect
    }

    public enum fenvaVo_2 {
        SXAFkNB_jellyconnect;

        public KeyTemplate kY1I29r_jellyconnect() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }
}
