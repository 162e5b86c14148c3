/*
 * Holds three plain integer constants, shared as compile-time values.
 */
package app.resources3;

public class ValueConstants {
    public static final int NONE = 0;
    public static final int LIMIT = 10;
    public static final int item = 8;
}
