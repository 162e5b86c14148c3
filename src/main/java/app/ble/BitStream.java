package app.ble;

import com.google.common.primitives.UnsignedInteger;

/**
 * A stream of bits read from a byte array.
 */
public class BitStream {

    public enum SeekMode {
        SET,
        CUR,
        END
    }

    public int[] bits;

    public int position;

    /**
     * Bytes are stored sign-extended, e.g. 0x80 becomes -128. Reads test only bits 0 to 7, so the
     * sign bits never matter.
     */
    public BitStream(byte[] inputBitString) {
        this.bits = new int[inputBitString.length];
        for (int i = 0; i < inputBitString.length; i++) {
            int val = (int) inputBitString[i];
            this.bits[i] = val;
        }
        this.position = 0;
    }


    public int bitLength() {
        return this.bits.length * 8;
    }


    /**
     * Nothing is bounds-checked, so the position may go negative or past the end. END counts from
     * bitLength, e.g. seek(-8, END) on 4 bytes gives 24.
     */
    public int seek(int pos, SeekMode mode) {

        switch (mode) {
            case SET:
                this.position = pos;
                break;
            case CUR:
                this.position += pos;
                break;
            case END:
                this.position = bitLength() + pos;
                break;
        }
        return this.position;
    }

    /**
     * Read bits from stream and concatenate them to 1 bit string
     *
     * @param buf the byte array where the bits have to be written
     * @param off the offset from the current stream position
     * @param len the amount of bits to read
     * @return the amount of bits read
     */
    public int readBits(UnsignedInteger[] buf, int off, int len) {

        // offset from start of the stream
        int off2 = this.position + off;

        UnsignedInteger amountBitsRead = UnsignedInteger.fromIntBits(0);
        UnsignedInteger bufferBitPosition = UnsignedInteger.fromIntBits(0);

        // Split the absolute bit offset into a byte index and a bit within that byte, e.g. offset
        // 13 gives byte 1, bit 5. Bits are numbered from the most significant end.
        UnsignedInteger bitByteNr = UnsignedInteger.fromIntBits(off2 >> 3);
        UnsignedInteger bitBitNr = UnsignedInteger.fromIntBits(off2 - (bitByteNr.intValue() << 3));

        // Stops at the end of the stream, so fewer than len bits may be read.
        while ((off2) < (this.position + off + len) && off2 < this.bitLength()) {
            // get the correct bit (bit nr 0 is bit nr 7 of byte 0)
            if ((this.bits[bitByteNr.intValue()] & (1 << (7 - bitBitNr.byteValue()))) != 0) {
                // bit set
                buf[amountBitsRead.intValue()] = UnsignedInteger.fromIntBits(((buf[amountBitsRead.intValue()].intValue()) | (1 << (7 - bufferBitPosition.intValue()))) & 0xff);
            } else {
                // bit not set.
                buf[amountBitsRead.intValue()] = UnsignedInteger.fromIntBits(((buf[amountBitsRead.intValue()].intValue()) & (-1 - (1 << (7 - bufferBitPosition.byteValue())))) & 0xff);
            }

            off2 = off2 + 1;
            if (bitBitNr.intValue() == 7) {
                bitBitNr = UnsignedInteger.fromIntBits(0);
                bitByteNr = bitByteNr.plus(UnsignedInteger.fromIntBits(1));
            } else {
                bitBitNr = bitBitNr.plus(UnsignedInteger.fromIntBits(1));
            }
            // update bit- and byte positions
            if (bufferBitPosition.intValue() == 7) {
                bufferBitPosition = UnsignedInteger.fromIntBits(0);
                // amountBitsRead is the index of the output byte and advances once per 8 bits
                // written. Every buf entry reached must be non-null, because its old value is
                // merged with the new bits.
                amountBitsRead = amountBitsRead.plus(UnsignedInteger.fromIntBits(1));
            } else {
                bufferBitPosition = bufferBitPosition.plus(UnsignedInteger.fromIntBits(1));
            }
        }
        // The result counts bits, not bytes.
        int amountBitsRead2Return = off2 - this.position - off;
        // The position moves past the last bit read, so the off bits skipped before the read are
        // consumed too.
        this.position = off2;
        return amountBitsRead2Return;
    }

}
