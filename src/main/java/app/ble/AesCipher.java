package app.ble;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over whole blocks, as the lock's challenge is signed with the key's secret.
 */
public final class AesCipher {

    public enum Mode {
        CBC
    }

    private AesCipher() {
    }

    public static byte[] defaultIv() {
        return new byte[16];
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, Mode mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/" + mode.name() + "/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
