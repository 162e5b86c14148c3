package app.resources3;

public final class AppColors {
    public static final int error = R.color.error;
    public static final int phoneLine = R.color.phoneLine;
    public static final int phoneText = R.color.phoneText;
    public static final int accent = R.color.accent;
    public static final int divider = R.color.divider;
    public static final int item_text = R.color.item_text;
}
