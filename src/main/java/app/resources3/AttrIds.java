/*
 * Holds integer resource identifiers. One is written as a literal value, and two are copied from
 * generated resource classes.
 */
package app.resources3;

public final class AttrIds {
    public static final int WIDGET_STYLE_ATTR = 2130772025;
    public static final int shake = R.anim.shake;
    public static final int chipGroupStyle = com.google.android.material.R.attr.chipGroupStyle;
}
