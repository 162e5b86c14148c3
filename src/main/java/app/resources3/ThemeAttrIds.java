/*
 * Holds three integer constants naming style attributes, given as literal values.
 */
package app.resources3;

public final class ThemeAttrIds {
    public static final int TEXT_STYLE_ATTR = 2130903255;
    public static final int ICON_STYLE_ATTR = 2130904044;
    public static final int DEFAULT_STYLE_ATTR = 2130904506;
}
