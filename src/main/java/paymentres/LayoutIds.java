package paymentres;

public final class LayoutIds {
    public static final int ACTIVITY_CARD_ADD = R.layout.activity_card_add;
    public static final int ACTIVITY_PAYMENT_METHOD = R.layout.activity_payment_method;
    public static final int ACTIVITY_PAYMENT_SUCCESSFUL = R.layout.activity_payment_successful;
    public static final int ACTIVITY_PERSONAL_PAYMENT = R.layout.activity_personal_payment;
    public static final int DIALOG_CHANGE_PAYMENT_PROFILE = R.layout.dialog_change_payment_profile;
    public static final int DIALOG_SELECT_PAYMENT_METHOD = R.layout.dialog_select_payment_method;
    public static final int FRAGMENT_PAYMENT_DIALOG = R.layout.fragment_payment_dialog;
    public static final int ITEM_CHANGE_PAYMENT_PROFILE = R.layout.item_change_payment_profile;
    public static final int ITEM_PAYMENT_METHOD = R.layout.item_payment_method;
}
