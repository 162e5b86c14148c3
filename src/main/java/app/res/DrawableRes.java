package app.res;

public final class DrawableRes {
    public static final int selectedBackground = R.drawable.selectedBackground;
    public static final int unselectedBackground = R.drawable.unselectedBackground;
}
