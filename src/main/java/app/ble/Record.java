package app.ble;

/**
 * One TLV record: its class, form, tag number and content.
 */
public class Record {

    public final AccessLevel access;
    public final DataType dataType;
    public final long tag;
    public final byte[] payload;

    public Record(AccessLevel access, DataType dataType, long tag, byte[] payload) {
        this.access = access;
        this.dataType = dataType;
        this.tag = tag;
        this.payload = payload;
    }

    /** A primitive record of the universal class. */
    public Record(long tag, byte[] payload) {
        this(AccessLevel.Universal, DataType.Primitive, tag, payload);
    }

    public AccessLevel getAccess() {
        return access;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getTag() {
        return tag;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int payloadLength() {
        return payload.length;
    }
}
