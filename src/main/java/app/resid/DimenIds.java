package app.resid;

public final class DimenIds {
    public static final int drawable_icon_one = R.dimen.drawable_icon_one;
    public static final int drawable_icon_two = R.dimen.drawable_icon_two;
}
