package app.ble;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteUtils {
    public static long bytesToLong(byte[] bytes) {
        long result = 0;
        for (int i = 0; i < bytes.length; i++) {
            result = (result << 8) + (bytes[i] & 0xff);
        }
        return result;
    }

    public static String byteToHex(byte b) {
        return String.format("%02X", Byte.valueOf(b) & 0xFF);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder str = new StringBuilder();
        for (Byte b : bytes) {
            str.append(byteToHex(b));
        }
        return str.toString();
    }

    public static byte[] prepend(byte b, byte[] arr) {
        int orginLength = arr.length;
        byte[] finalArray = new byte[orginLength + 1];
        System.arraycopy(arr, 0, finalArray, 1, orginLength);
        finalArray[0] = b;
        return finalArray;
    }

    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(Long.BYTES).putLong(value).array();
    }

    public static byte[] copyBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return bytes.clone();
    }

    /**
     * Rotates an array of bytes by one index
     *
     * @param bytes original bytes to rotate
     * @param side rotate the first element at the end (toLeft) else the last element at the beginning
     */
    public static byte[] rotateBy(byte[] bytes, Side side) {
        if (bytes.length == 0) {
            return null;
        }
        if (bytes.length == 1) {
            return bytes;
        }
        if (side == Side.LEFT) {
            return rotateLeft(bytes);
        } else {
            return rotateRight(bytes);
        }
    }

    /**
     * Rotate the first element(left) at the end of the list
     * @param bytes data to rotate
     * @return rotated data
     */
    public static byte[] rotateLeft(byte[] bytes) {
        byte[] rotatedArray = new byte[bytes.length];
        byte temp = bytes[0];
        System.arraycopy(bytes, 1, rotatedArray, 0, bytes.length - 1);
        rotatedArray[rotatedArray.length - 1] = temp;
        return rotatedArray;
    }

    /**
     * Concat two byte arrays together
     * @param first one array to start from
     * @param second second array to end
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if (first == null)  {
            return copyBytes(second);
        }
        if (second == null) {
            return copyBytes(first);
        }
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Rotate the last element to the beginning of the list
     * @param bytes data to rotate
     * @return rotated data
     */
    public static byte[] rotateRight(byte[] bytes) {
        byte[] rotatedArray = new byte[bytes.length];
        byte temp = bytes[bytes.length - 1];
        System.arraycopy(bytes, 0, rotatedArray, 1, bytes.length - 1);
        rotatedArray[0] = temp;
        return rotatedArray;
    }

    /**
     * Decodes data with a key: each byte is xored with the key's byte at its position, the key repeated.
     */
    public static byte[] decode(byte[] data, byte[] key) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
