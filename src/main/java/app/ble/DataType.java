package app.ble;

/**
 * The possible data types for the field in a packet
 */
public enum DataType {
    Primitive((byte) 0x00),
    Constructed((byte) 0x01);

    private final byte code;

    DataType(byte code) {
        this.code = code;
    }

    /**
     * Gets the raw code representing the current value
     */
    public byte getCode() {
        return code;
    }
}
