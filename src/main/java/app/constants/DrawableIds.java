package app.constants;

public final class DrawableIds {
    public static final int iconActive = R.drawable.iconActive;
    public static final int iconInactive = R.drawable.iconInactive;
}
