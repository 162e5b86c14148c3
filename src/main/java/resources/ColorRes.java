package resources;

/** Drawable ids read by the visit dialogs. */
public final class ColorRes {
    public static final int close_icon = R.drawable.close_icon;
    public static final int colorActive = R.color.colorActive;
    public static final int colorHint = R.color.colorHint;
    public static final int colorInactive = R.color.colorInactive;
    public static final int colorMuted = R.color.colorMuted;
    public static final int paymentMethodEndIcon = R.color.paymentMethodEndIcon;
    public static final int selectedCheck = R.color.selectedCheck;
    public static final int unselectedCheck = R.color.unselectedCheck;
}
