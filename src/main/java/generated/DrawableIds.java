package generated;

public final class DrawableIds {
    public static final int disabledIcon = R.drawable.disabledIcon;
}
