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
    public static final int cardItem = R.layout.item_payment_method;
    public static final int component_add_toolbar_email = R.layout.activity_add_email;
    public static final int tabbedHome = R.layout.voucher_list;
    public static final int childItem = R.layout.child_item_2;
    public static final int groupItem = R.layout.group_item;
    public static final int groupFooter = R.layout.group_footer_2;
    public static final int component_detail = R.layout.activity_business_profile;
    public static final int voucher_list_status = R.layout.voucher_list_status;
    public static final int receiveReceiptsOptions = R.layout.activity_receive_receipts_options;
    public static final int paymentMethod = R.layout.activity_payment_method;
}
