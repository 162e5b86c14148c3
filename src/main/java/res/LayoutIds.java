package res;

public final class LayoutIds {
    public static final int countryPage = R.layout.country_page;
    public static final int form = R.layout.form;
    public static final int fragmentHost = R.layout.fragment_host;
    public static final int fragment_payment_dialog = R.layout.fragment_payment_dialog;
    public static final int fragment_voucher_list = R.layout.fragment_voucher_list;
    public static final int item_voucher_list = R.layout.item_voucher_list;
    public static final int recyclerPage = R.layout.recycler_page;
    public static final int voucher_detail = R.layout.voucher_detail;
    public static final int chipInfo = R.layout.item_change_payment_profile;
    public static final int component_recycler = R.layout.activity_select_company;
    public static final int component_list = R.layout.activity_available_locations;
    public static final int item_triple_text1 = R.layout.activity_verification_status;
    public static final int item_submit_bank_account = R.layout.activity_verification_email;
    public static final int paymentSuccessful = R.layout.activity_payment_successful;
    public static final int personalPayment = R.layout.activity_personal_payment;
}
