package app.ui.dialog;

public final class DrawableRes {
    public static final int ClickListener = R.drawable.ClickListener;
}
