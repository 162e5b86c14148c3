/*
 * Computes MD5 and SHA-1 hashes of byte arrays as lowercase hex text. It uses one shared
 * MessageDigest per algorithm, created once when the class loads. Each hash call locks its digest,
 * and digestString chains the two hashes.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    public static final MessageDigest sha1Digest;
    public static final MessageDigest md5Digest;

    static {
        // If either algorithm is unavailable, class initialization fails, so no method here can
        // run with a null digest.
        try {
            sha1Digest = MessageDigest.getInstance("SHA1");
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("DigestUtil instantiation failure", e);
        }
    }

    /**
     * Converts a sequence of bytes into a hexadecimal string; two chars per byte.
     * @param bytes The sequence of bytes
     * @return A String in hex format
     */
    public static String toHex(final byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (final byte b : bytes) {
            // Masking with 0xFF reads the byte as unsigned, so -1 becomes ff; 10 becomes a, which
            // is padded to 0a so each byte takes two chars.
            String str = Integer.toHexString(b & 0xFF);

            if (str.length() == 1) {
                str = "0" + str;
            }
            sb.append(str);
        }

        return sb.toString().trim();
    }

    public static String md5Hex(final byte[] item) {
        final byte[] hash;
        // A MessageDigest instance is not thread-safe; digest() also resets it so the next caller
        // starts fresh.
        synchronized (md5Digest) {
            hash = md5Digest.digest(item);
        }
        return toHex(hash);
    }

    public static String sha1Hex(final byte[] item) {
        final byte[] hash;
        synchronized (sha1Digest) {
            hash = sha1Digest.digest(item);
        }
        return toHex(hash);
    }

    public static String digestString(String str) {
        // The 40-char SHA-1 hex text is hashed again with MD5, so the result is always 32 hex
        // chars; a null str throws NullPointerException.
        String digest = sha1Hex(String.valueOf(str.toCharArray()).getBytes());
        return md5Hex(digest.getBytes());
    }
}
