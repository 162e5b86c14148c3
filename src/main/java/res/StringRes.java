package res;

public final class StringRes {
    public static final int bluetooth_dialog_message = R.string.bluetooth_dialog_message;
    public static final int bluetooth_dialog_positive = R.string.bluetooth_dialog_positive;
    public static final int dialog_negative = R.string.dialog_negative;
    public static final int location_dialog_message = R.string.location_dialog_message;
    public static final int location_dialog_positive = R.string.location_dialog_positive;
    public static final int next = R.string.next;
    public static final int noCompanyName = R.string.noCompanyName;
    public static final int save = R.string.save;
    public static final int setUpPaymentConfirm = R.string.setUpPaymentConfirm;
    public static final int status_active = R.string.status_active;
    public static final int status_inactive = R.string.status_inactive;
    public static final int unsupportedConfirm = R.string.unsupportedConfirm;
}
