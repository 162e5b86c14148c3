package app.ble;

import ble.errors.LockException;

import model.AuditResult;

/**
 * Class to implement to obtain the results and errors for a BLE operation.
 */
public interface SessionListener {

    /**
     * A successful operation has been performed.
     *
     * @param responseStatus the status returned for the BLE operation.
     * @param key the key string of the operation.
     */
    void onSuccess(AuditResult responseStatus, String key);

    /**
     * An error occurred during the BLE operation.
     *
     * @param exception the exception that was generated.
     * @param key the key string of the operation.
     */
    void onError(LockException exception, String key);
}
