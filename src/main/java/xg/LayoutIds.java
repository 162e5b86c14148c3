package xg;

public final class LayoutIds {
    public static final int VERIFICATION_EMAIL = R.layout.activity_verification_email;
    public static final int CREATE_PROFILE = R.layout.activity_create_profile;
    public static final int UPDATE_PROFILE_NAME = R.layout.activity_modify_profile_name;
    public static final int SEL_DEFAULT_PAY_METHOD = R.layout.activity_sel_default_pay_method;
    public static final int BUSINESS_RECEIPT_SEL = R.layout.activity_sel_business_or_receipt;
}
