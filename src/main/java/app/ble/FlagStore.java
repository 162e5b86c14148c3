/*
 * Holds process-wide on/off switches per Feature in one static map, created lazily through
 * double-checked locking in ensureInitialized. Both setFlag and isFlagSet call that method first,
 * so callers need no setup step.
 */
package app.ble;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores global boolean flags
 */
public class FlagStore {

    public static volatile FlagStore instance = null;

    public static Map<Feature, Boolean> flags;

    /**
     * Each construction replaces the shared static map, dropping every flag already set.
     */
    public FlagStore() {
        flags = new HashMap<>();
    }

    public static void ensureInitialized() {
        if (instance == null) {
            synchronized (FlagStore.class) {
                if (instance == null) {
                    instance = new FlagStore();
                    flags = new HashMap<>();
                }
            }
        }
    }

    public static void setFlag(final Feature key, final boolean value) {
        ensureInitialized();
        flags.put(key, value);
    }

    public static boolean isFlagSet(final Feature key) {
        ensureInitialized();
        // A feature that was never set reads as false rather than null: isFlagSet(BLE) before any
        // setFlag(BLE, …) returns false.
        return !flags.containsKey(key) ? false : flags.get(key);
    }

    /**
     * Features of the application for which we can store a global boolean flag
     */
    public enum Feature {
        None,
        HCE,
        BLE
    }
}
