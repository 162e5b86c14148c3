package res;

public final class StringResources {
    public static final int cancel_booking_payment_message = R.string.cancel_booking_payment_message;
    public static final int cancel_payment_message = R.string.cancel_payment_message;
    public static final int cancel_payment_title = R.string.cancel_payment_title;
    public static final int cancel_request_confirm = R.string.cancel_request_confirm;
    public static final int cancel_request_keep = R.string.cancel_request_keep;
    public static final int cancel_request_message = R.string.cancel_request_message;
    public static final int cancel_request_title = R.string.cancel_request_title;
    public static final int continue_payment = R.string.continue_payment;
    public static final int deletePayment = R.string.deletePayment;
    public static final int deletePaymentCancel = R.string.deletePaymentCancel;
    public static final int deletePaymentConfirm = R.string.deletePaymentConfirm;
    public static final int deletePaymentMessage = R.string.deletePaymentMessage;
    public static final int deleteSuccess = R.string.deleteSuccess;
    public static final int detail_confirm_purchase = R.string.detail_confirm_purchase;
    public static final int pay_later = R.string.pay_later;
    public static final int paymentMethodTitle = R.string.paymentMethodTitle;
    public static final int payment_confirm = R.string.payment_confirm;
    public static final int purchase_remark = R.string.purchase_remark;
    public static final int removeCard = R.string.removeCard;
    public static final int removeProfileMessage = R.string.removeProfileMessage;
    public static final int removeSuccess = R.string.removeSuccess;
    public static final int request_to_booking = R.string.request_to_booking;
    public static final int time_divider = R.string.time_divider;
}
