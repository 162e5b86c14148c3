package resources;

public final class LayoutIds {
    public static final int dividedInfoLayout = R.layout.divided_info_layout;
    public static final int iconLabelLayout = R.layout.icon_label_layout;
    public static final int infoRowLayout = R.layout.info_row_layout;
    public static final int recyclerList = R.layout.recycler_list;
    public static final int titleSubtitleLayout = R.layout.title_subtitle_layout;
    public static final int voucherCardLayout = R.layout.voucher_card_layout;
    public static final int layout_activity_add_email = R.layout.activity_add_email;
    public static final int layout_activity_available_locations = R.layout.activity_available_locations;
    public static final int layout_activity_business_profile = R.layout.activity_business_profile;
    public static final int layout_activity_create_profile = R.layout.activity_create_profile;
    public static final int layout_activity_enter_code = R.layout.activity_enter_code;
    public static final int layout_activity_enter_email = R.layout.activity_enter_email;
    public static final int layout_activity_enter_full_name = R.layout.activity_enter_full_name;
    public static final int layout_activity_individual_business_profile = R.layout.activity_individual_business_profile;
    public static final int layout_activity_modify_profile_name = R.layout.activity_modify_profile_name;
    public static final int layout_activity_receive_receipts_options = R.layout.activity_receive_receipts_options;
    public static final int layout_activity_sel_business_or_receipt = R.layout.activity_sel_business_or_receipt;
    public static final int layout_activity_sel_default_pay_method = R.layout.activity_sel_default_pay_method;
    public static final int layout_activity_select_business_unit = R.layout.activity_select_business_unit;
    public static final int layout_activity_select_company = R.layout.activity_select_company;
    public static final int layout_activity_verification_email = R.layout.activity_verification_email;
    public static final int layout_activity_verification_status = R.layout.activity_verification_status;
    public static final int layout_item_available_space = R.layout.item_available_space;
    public static final int layout_item_available_title = R.layout.item_available_title;
    public static final int layout_item_content = R.layout.item_content;
    public static final int layout_item_credit_card = R.layout.item_credit_card;
    public static final int layout_item_receipt_options = R.layout.item_receipt_options;
    public static final int layout_item_space_info = R.layout.item_space_info;
    public static final int PROFILE = R.layout.activity_personal_payment;
    public static final int BUTTON = R.layout.activity_payment_successful;
    public static final int linearList = R.layout.dialog_select_payment_method;
    public static final int CARD_FORM = R.layout.activity_card_add;
    public static final int RECYCLER = R.layout.activity_payment_method;
    public static final int voucherSelect = R.layout.fragment_payment_dialog;
}
