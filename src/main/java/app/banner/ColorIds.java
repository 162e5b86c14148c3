package app.banner;

public final class ColorIds {
    public static final int indicatorChecked = R.color.indicatorChecked;
    public static final int indicatorNormal = R.color.indicatorNormal;
}
