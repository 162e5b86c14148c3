/*
 * Three fixed integer ids, named for margin sizes, held as compile-time constants.
 */
package app.constants;

public final class DimenIds {
    public static final int MARGIN_SMALL = 2131165589;
    public static final int MARGIN_MEDIUM = 2131165590;
    public static final int MARGIN_LARGE = 2131165591;
}
