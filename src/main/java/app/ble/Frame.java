package app.ble;

/**
 * A BLUEnet lock's manufacturer data in its advertisement: the marker, the protocol (p1) and the flags
 * (bit 0: opening enabled, bit 1: the phone must be near).
 */
public class Frame {

    public static final byte[] MARKER = {(byte) 0x4A, (byte) 0x4D};

    public final byte[] data;

    public Frame(byte[] data) {
        this.data = data;
    }

    public boolean isValidHeader() {
        return data != null && data.length >= 4 && data[0] == MARKER[0] && data[1] == MARKER[1];
    }

    public boolean isRecognized() {
        return isValidHeader();
    }

    public int getP1() {
        return data[2];
    }

    public Mode getMode() {
        return (data[3] & 0x01) != 0 ? Mode.ENABLED : Mode.DISABLED;
    }

    public boolean requiresProximity() {
        return (data[3] & 0x02) != 0;
    }

    public enum Mode {
        DISABLED,
        ENABLED;

        public boolean isEnabled() {
            return this == ENABLED;
        }
    }
}
