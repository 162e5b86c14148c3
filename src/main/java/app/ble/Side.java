/*
 * Names one of two sides, left or right.
 */
package app.ble;

public enum Side {
    LEFT, RIGHT
}
