package app.ble;

import java.math.BigInteger;
import java.nio.ByteBuffer;

/**
 * Bit operations on byte arrays read as unsigned big-endian numbers; results keep the length of the input.
 */
public final class BitUtil {

    private BitUtil() {
    }

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(Integer.BYTES).putInt(value).array();
    }

    public static byte[] shiftLeft(byte[] bytes, int bits) {
        return fit(new BigInteger(1, bytes).shiftLeft(bits), bytes.length);
    }

    public static byte[] shiftRight(byte[] bytes, int bits) {
        return fit(new BigInteger(1, bytes).shiftRight(bits), bytes.length);
    }

    public static byte[] and(byte[] first, byte[] second) {
        return fit(new BigInteger(1, first).and(new BigInteger(1, second)), first.length);
    }

    public static byte[] or(byte[] first, byte[] second) {
        return fit(new BigInteger(1, first).or(new BigInteger(1, second)), Math.max(first.length, second.length));
    }

    /** The low bytes of the number, as many as length. */
    public static byte[] fit(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        int n = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - n, out, length - n, n);
        return out;
    }
}
