/*
 * Holds two int resource identifiers as compile-time constants, so their values are inlined into
 * the code that uses them.
 */
package app.resources;

public final class ResourceIdsB {
    public static final int res7f0d0006 = 2131558406;
    public static final int res7f0d0007 = 2131558407;
}
