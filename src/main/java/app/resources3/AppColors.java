package app.resources3;

public final class AppColors {
    public static final int error = R.color.error;
    public static final int phoneLine = R.color.phoneLine;
    public static final int phoneText = R.color.phoneText;
    public static final int accent = R.color.accent;
    public static final int divider = R.color.divider;
    public static final int item_text = R.color.item_text;
    public static final int background = R.color.background;
    public static final int counterNormal = R.color.counterNormal;
    public static final int dividerNormal = R.color.dividerNormal;
    public static final int icon_tint = R.color.icon_tint;
    public static final int positive_text = R.color.positive_text;
    public static final int selectedBackground = R.color.selectedBackground;
    public static final int selectedTextColor = R.color.selectedTextColor;
    public static final int tagAccent = R.color.tagAccent;
    public static final int tagFill = R.color.tagFill;
    public static final int tagOnAccent = R.color.tagOnAccent;
    public static final int textColor = R.color.textColor;
    public static final int textPrimary = R.color.textPrimary;
    public static final int textSecondary = R.color.textSecondary;
}
