/*
 * Enum with a single constant, DISPLAY, at ordinal zero.
 */
package app.data;

public enum DisplayMode {
    DISPLAY
}
