package app.ble;

import model.AccessKey;

/**
 * A listener notified with an {@link AccessKey}.
 */
public interface KeyListener {

    /**
     * Called with a key.
     *
     * @param key the key.
     */
    void onKey(AccessKey key);
}
