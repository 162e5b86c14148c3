package app.resources3;

public final class AttrIds {
    public static final int WIDGET_STYLE_ATTR = 2130772025;
}
