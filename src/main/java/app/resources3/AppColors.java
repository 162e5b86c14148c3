package app.resources3;

public final class AppColors {
    public static final int accent = R.color.accent;
    public static final int divider = R.color.divider;
    public static final int item_text = R.color.item_text;
}
