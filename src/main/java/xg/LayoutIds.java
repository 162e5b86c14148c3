package xg;

public final class LayoutIds {
    public static final int VERIFICATION_EMAIL = R.layout.activity_verification_email;
    public static final int CREATE_PROFILE = R.layout.activity_create_profile;
    public static final int UPDATE_PROFILE_NAME = R.layout.activity_modify_profile_name;
    public static final int SEL_DEFAULT_PAY_METHOD = R.layout.activity_sel_default_pay_method;
    public static final int BUSINESS_RECEIPT_SEL = R.layout.activity_sel_business_or_receipt;
    public static final int receiptItemLayout = R.layout.item_receipt_options;
    public static final int paymentItemLayout = R.layout.item_credit_card;
    public static final int ADD_EMAIL = R.layout.activity_add_email;
    public static final int EDIT_INDIVIDUAL_PROFILE = R.layout.activity_individual_business_profile;
    public static final int ROOT_LAYOUT = R.layout.root_layout;
    public static final int checkItemLayout = R.layout.item_content;
    public static final int headerLayout = R.layout.item_available_title;
    public static final int itemLayout = R.layout.item_available_space;
}
