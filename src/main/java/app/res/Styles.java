package app.res;

public final class Styles {
    public static final int bottom_dialog = R.style.bottom_dialog;
    public static final int center_dialog = R.style.center_dialog;
}
