package res;

public final class ColorIds {
    public static final int link_color = R.color.link_color;
}
