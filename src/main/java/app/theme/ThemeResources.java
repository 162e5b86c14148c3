/*
 * Holds a theme style id as a literal and THEME_ID copied from R.string.
 */
package app.theme;

/**
 * 样式
 */
public final class ThemeResources {
    public static final int themeId = 2131820848;
    public static final int THEME_ID = R.string.THEME_ID;
}
