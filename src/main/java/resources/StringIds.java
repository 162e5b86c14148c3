package resources;

/** String ids read by the visit dialogs. */
public final class StringIds {
    public static final int option_dialog_title = R.string.option_dialog_title;
    public static final int cancel_refund_request = R.string.cancel_refund_request;
    public static final int dialog_refund_return = R.string.dialog_refund_return;
    public static final int dialog_refund_confirm = R.string.dialog_refund_confirm;
    public static final int refund_got_it = R.string.refund_got_it;
    public static final int refund_reason_title = R.string.refund_reason_title;
    public static final int dialog_refund_get_support = R.string.dialog_refund_get_support;
}
