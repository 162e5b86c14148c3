/*
 * Lists four placement sides: START, TOP, END and BOTTOM.
 */
package app.util;

public enum Position {
    START, TOP, END, BOTTOM
}
