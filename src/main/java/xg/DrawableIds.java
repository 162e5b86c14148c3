package xg;

public final class DrawableIds {
    public static final int BACK_ARROW = R.drawable.BACK_ARROW;
    public static final int checkedIcon = R.drawable.checkedIcon;
    public static final int uncheckedIcon = R.drawable.uncheckedIcon;
}
