/*
 * Base state that carries a lock error and a reset hook for subclasses.
 */
package app.ble;

import ble.errors.LockException;

public abstract class ErrorAwareState extends Job{

    public static final long serialVersionUID = 1L;

    public LockException error;

    public void reset(){}

}
