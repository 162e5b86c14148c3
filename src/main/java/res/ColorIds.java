package res;

public final class ColorIds {
    public static final int link_color = R.color.link_color;
    public static final int amountHighlight = R.color.amountHighlight;
    public static final int headerBackground = R.color.headerBackground;
    public static final int toolbarBackground = R.color.toolbarBackground;
}
