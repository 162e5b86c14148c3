// Stand-in for a door lock of the Salto JustIN system (a device): the digital keys that the API stand-in issues to
// visits, as TLV records (1: the key's id, 2: its 16-byte secret), in hex; and the lock's decision: the door of a visit
// opens for the key issued to that visit, proven by the lock's random nonce signed with the key's secret.
package server;

import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DoorLock {
    private static final SecureRandom random = new SecureRandom();

    private DoorLock() {
    }

    /** The visit's digital key, issued once per visit. */
    public static synchronized String keyOf(State st, JsonObject booking) {
        if (!booking.has("digitalKey")) {
            byte[] id = new byte[8], secret = new byte[16];
            random.nextBytes(id);
            random.nextBytes(secret);
            booking.addProperty("keyCardId", st.bookings.indexOf(booking) + 1);
            booking.addProperty("digitalKey", "0108" + hex(id) + "0210" + hex(secret));
        }
        return State.str(booking, "digitalKey");
    }

    /** Whether the door of the visit opens: the key id is that of the visit's key and the nonce was signed (AES-CBC, zero IV) with its secret. */
    public static boolean opens(State st, String bookingId, byte[] keyId, byte[] nonce, byte[] signed) {
        JsonObject b = State.find(st.bookings, "id", bookingId);
        String key = b == null ? null : State.str(b, "digitalKey");
        if (key == null || !Arrays.equals(unhex(key.substring(4, 20)), keyId)) return false;
        try {
            Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(unhex(key.substring(24, 56)), "AES"), new IvParameterSpec(new byte[16]));
            return Arrays.equals(aes.doFinal(nonce), signed);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b));
        return s.toString();
    }

    static byte[] unhex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
