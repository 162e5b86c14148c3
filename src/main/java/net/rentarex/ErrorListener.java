/*
 * Callback interface that receives a LockException reported for a lock request.
 */
package net.rentarex;

import ble.errors.LockException;

public interface ErrorListener {
    void onError(LockException exception);
}
