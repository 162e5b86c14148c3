package app.ble;

import model.AccessKey;

/**
 * A connection to one lock, opened with a key; the result or the error goes to the callbacks.
 */
public interface Session {

    void open(AccessKey key, int retries, Callbacks callbacks);

    void close();

    void setAdvertisement(Advertisement advertisement);
}
