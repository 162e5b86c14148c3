package app.constants2;

public final class ColorIds {
    public static final int chip_accent = R.color.chip_accent;
    public static final int chip_default_bg = R.color.chip_default_bg;
    public static final int chip_default_text = R.color.chip_default_text;
    public static final int chip_selected_bg = R.color.chip_selected_bg;
    public static final int status_unverified = R.color.status_unverified;
    public static final int status_verified = R.color.status_verified;
    public static final int textDefault = R.color.textDefault;
    public static final int textError = R.color.textError;
    public static final int textHint = R.color.textHint;
    public static final int textPrimary = R.color.textPrimary;
    public static final int textSecondary = R.color.textSecondary;
    public static final int white = R.color.white;
}
