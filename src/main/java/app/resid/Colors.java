package app.resid;

public final class Colors {
    public static final int colorSecondary = R.color.colorSecondary;
    public static final int colorTextPrimary = R.color.colorTextPrimary;
}
