package app.ble;

import android.util.SparseArray;

import java.util.Arrays;

/**
 * One structure of a Bluetooth advertisement's scan record: its AD type and data.
 */
public class ScanRecord2 {

    public final int type;
    public final byte[] data;

    public ScanRecord2(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    /** The structures of a scan record by AD type (10: TX power, 7: 128-bit service UUIDs, 255: manufacturer data). */
    public static SparseArray<ScanRecord2> parse(byte[] scanRecord) {
        SparseArray<ScanRecord2> records = new SparseArray<>();
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int length = scanRecord[i] & 0xff;
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xff;
            records.put(type, new ScanRecord2(type, Arrays.copyOfRange(scanRecord, i + 2, i + 1 + length)));
            i += length + 1;
        }
        return records;
    }

    public static int getTxPower(ScanRecord2 record) {
        return record.data.length > 0 ? record.data[0] : 0;
    }

    public static byte[] getData(ScanRecord2 record) {
        return record.data;
    }

    public static Frame getFrame(ScanRecord2 record) {
        return new Frame(record.data);
    }

    @Override
    public String toString() {
        return type + ":" + ByteUtils.bytesToHex(data);
    }
}
