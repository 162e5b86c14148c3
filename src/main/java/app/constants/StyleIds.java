/*
 * A single fixed integer id, named for the default style, as a compile-time constant.
 */
package app.constants;

public final class StyleIds {
    public static final int STYLE_DEFAULT = 2131886340;
}
