package common;

public final class StringRes {
    public static final int auto_checkout_dialog_desc = R.string.auto_checkout_dialog_desc;
    public static final int dialog_booking_unpaid_body = R.string.dialog_booking_unpaid_body;
    public static final int limit_reached_cancel = R.string.limit_reached_cancel;
    public static final int limit_reached_confirm = R.string.limit_reached_confirm;
    public static final int payment_activated = R.string.payment_activated;
    public static final int payment_unverified = R.string.payment_unverified;
    public static final int payment_verified = R.string.payment_verified;
    public static final int refund_dialog_cancel = R.string.refund_dialog_cancel;
    public static final int refund_dialog_confirm = R.string.refund_dialog_confirm;
    public static final int refund_dialog_title = R.string.refund_dialog_title;
    public static final int unpaid_dialog_desc = R.string.unpaid_dialog_desc;
    public static final int verified = R.string.verified;
}
