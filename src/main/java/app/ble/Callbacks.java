/*
 * Listener for lock state changes and audit errors.
 */
package app.ble;

import ble.errors.LockException;

public interface Callbacks {

  public void onStateChanged(LockException lockException, boolean entry);

  public void onError(AuditResponse msg);
}
