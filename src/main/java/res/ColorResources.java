package res;

public final class ColorResources {
    public static final int cardNumberText = R.color.cardNumberText;
    public static final int disabledText = R.color.disabledText;
    public static final int price_primary = R.color.price_primary;
    public static final int price_secondary = R.color.price_secondary;
    public static final int textAccent = R.color.textAccent;
    public static final int textDefault = R.color.textDefault;
    public static final int textOnSelected = R.color.textOnSelected;
    public static final int textSecondaryDefault = R.color.textSecondaryDefault;
    public static final int textSecondaryOnSelected = R.color.textSecondaryOnSelected;
    public static final int titleText = R.color.titleText;
}
