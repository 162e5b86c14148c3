package app.res;

public final class DrawableIds {
    public static final int f = R.drawable.f;
    public static final int g = R.drawable.g;
    public static final int normalBackground = R.drawable.normalBackground;
    public static final int selectedBackground = R.drawable.selectedBackground;
}
