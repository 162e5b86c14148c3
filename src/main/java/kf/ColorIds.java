package kf;

public final class ColorIds {
    public static final int indicatorSelected = R.color.indicatorSelected;
    public static final int indicatorUnselected = R.color.indicatorUnselected;
}
