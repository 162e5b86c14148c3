package res;

public final class DrawableRes {
    public static final int clearIcon = R.drawable.ic_clear;
    public static final int selectedBackground = R.drawable.bg_filter_selected;
    public static final int unselectedBackground = R.drawable.bg_filter_unselected;
}
