/*
 * Four fixed integer ids, named for primary, accent, text and background colors, held as
 * compile-time constants.
 */
package app.resources2;

public final class ColorIds {
    public static final int COLOR_PRIMARY = 2131034342;
    public static final int COLOR_ACCENT = 2131034346;
    public static final int COLOR_TEXT = 2131034348;
    public static final int COLOR_BACKGROUND = 2131034373;
}
