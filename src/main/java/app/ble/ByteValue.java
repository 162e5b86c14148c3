/*
 * Wraps a byte array as a key that sorts by the numeric value ByteUtils.bytesToLong gives for it,
 * while equality and hashing use the raw array contents.
 */
package app.ble;

import java.util.Arrays;

/**
 * Key backed by a byte array, ordered by its numeric value.
 */
public class ByteValue implements Comparable<ByteValue>{
    public static final byte[] zeroTag = new byte[]{(byte) 0x0};
    public static final byte[] oneTag = new byte[]{(byte) 0x1};
    public static final byte[] twoTag = new byte[]{(byte) 0x2};
    public static final byte[] threeTag = new byte[]{(byte) 0x3};
    @Deprecated public static final byte[] tenTag = new byte[]{(byte) 0xa};
    public static final byte[] elevenTag = new byte[]{(byte) 0xb};
    public static final byte[] sixteenTag = new byte[]{(byte) 0x10};

    /**
     * Initialize the ByteValue from byte array.
     *
     * @param bytes Bytes to use.
     */
    public ByteValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(ByteValue other){
        // Both arrays become longs before comparing, so order follows their decoded values, not
        // byte-by-byte order.
        long ourLong = ByteUtils.bytesToLong(bytes);
        long theirLong = ByteUtils.bytesToLong(other.bytes);

        if(ourLong < theirLong){
            return -1;
        }
        else if(ourLong > theirLong){
            return 1;
        }
        else{
            return 0;
        }
    }

    @Override
    public boolean equals(Object other){
        if(other == null){
            return false;
        }

        if(!(other instanceof ByteValue)){
            return false;
        }

        // Arrays.equals compares element by element, and treats two null arrays as equal.
        if(!Arrays.equals(bytes, ((ByteValue) other).bytes)){
            return false;
        }
        else{
            return true;
        }
    }

    @Override
    public int hashCode() {
        byte[] byteArray = bytes;
        // Starts at 1, then multiplies by 17 and adds each signed byte: {1, 2} gives (1*17+1)*17+2
        // = 308.
        int result = 1;
        for (byte element : byteArray)
            result = result * 17 + element;
        return result;
    }

    @Override
    public String toString() {
        // A null array prints as an empty string; otherwise ByteUtils renders it as hex.
        return bytes == null ? "" : ByteUtils.bytesToHex(bytes);
    }

    /**
     * Changing this array after the key is stored in a hashed or sorted collection changes its
     * hash and order.
     */
    public byte[] bytes;
}
