package res;

public final class CardStateIds {
    public static final int buttonDisabledBackground = R.drawable.buttonDisabledBackground;
    public static final int buttonEnabledBackground = R.drawable.buttonEnabledBackground;
    public static final int cardBackground = R.drawable.cardBackground;
    public static final int cardSelectedBackground = R.drawable.cardSelectedBackground;
    public static final int ic_payment_dialog = R.drawable.ic_payment_dialog;
    public static final int selectedIcon = R.drawable.selectedIcon;
    public static final int titleIcon = R.drawable.titleIcon;
    public static final int toolbarBack = R.drawable.toolbarBack;
}
