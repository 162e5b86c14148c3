package kit;

/** Colour ids read by the home banner (indicator colours). */
public final class ColorIds {
    public static final int primary = R.color.banner_indicator_normal;
    public static final int secondary = R.color.banner_indicator_checked;
}
