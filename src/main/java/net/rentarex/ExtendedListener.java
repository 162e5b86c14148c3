/*
 * Result listener with an extra start() hook; RequestManager.request requires this type.
 */
package net.rentarex;

public interface ExtendedListener extends ResultListener {
    void start();
}
