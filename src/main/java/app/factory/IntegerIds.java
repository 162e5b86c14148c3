/*
 * Gives two R.integer values short constant names for callers to use instead.
 */
package app.factory;

public final class IntegerIds {
    public static final int spacingSmall = R.integer.spacing_small;
    public static final int spacingLarge = R.integer.spacing_large;
}
