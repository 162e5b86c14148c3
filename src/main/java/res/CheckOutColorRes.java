package res;

public final class CheckOutColorRes {
    public static final int arrowIcon = R.color.arrowIcon;
    public static final int bluetooth_dialog_icon = R.color.bluetooth_dialog_icon;
    public static final int companyIcon = R.drawable.companyIcon;
    public static final int defaultIcon = R.drawable.defaultIcon;
    public static final int dialogIcon = R.color.dialogIcon;
    public static final int errorPlaceholder = R.drawable.errorPlaceholder;
    public static final int location_dialog_icon = R.color.location_dialog_icon;
    public static final int successIcon = R.color.successIcon;
}
