/*
 * Integer constants: NONE is zero, and two sizes, 14 and 15.
 */
package app.constants2;

public class NumericConstants {
    public static final int NONE = 0;
    public static final int SMALL_SIZE = 14;
    public static final int LARGE_SIZE = 15;
}
