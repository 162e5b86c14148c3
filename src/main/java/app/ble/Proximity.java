package app.ble;

/**
 * Flags byte describing the proximity and state of a lock.
 */
public class Proximity {
    public final byte flags;

    public Proximity(byte flags) {
        this.flags = flags;
    }

    public Proximity.Level getProximity() {
        return BitUtils.isBitSet(flags, 0) ? Level.REMOTE : Level.NEAR;
    }

    public boolean isLocked() {
        return BitUtils.isBitSet(flags, 1);
    }

    public enum Level {
        NEAR,
        REMOTE
    }
}
