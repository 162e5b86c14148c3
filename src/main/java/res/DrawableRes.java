package res;

public final class DrawableRes {
    public static final int clearIcon = R.drawable.ic_clear;
}
