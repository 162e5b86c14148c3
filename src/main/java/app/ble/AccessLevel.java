package app.ble;

/**
 * The class of a TLV record (the two top bits of its identifier).
 */
public enum AccessLevel {
    Universal(0),
    Application(1),
    ContextSpecific(2),
    Private(3);

    private final int value;

    AccessLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
