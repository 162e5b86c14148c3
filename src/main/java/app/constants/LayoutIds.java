package app.constants;

public final class LayoutIds {
    public static final int activity_landing = R.layout.activity_landing;
    public static final int agreement_item = R.layout.activity_landing;
    public static final int activity_add_personal_email = R.layout.activity_add_personal_email;
    public static final int activity_login = R.layout.activity_login;
    public static final int dialog_country_code = R.layout.dialog_country_code;
    public static final int dialog_country_code_item = R.layout.dialog_country_code_item;
    public static final int fragment_login = R.layout.fragment_login;
    public static final int fragment_ver_code = R.layout.fragment_ver_code;
    public static final int phone_edit = R.layout.activity_add_personal_email;
    public static final int fragment_container = R.layout.activity_login;
    public static final int contact_list = R.layout.dialog_country_code;
    public static final int country_code_item = R.layout.dialog_country_code_item;
    public static final int phoneInput = R.layout.fragment_login;
    public static final int codeVerify = R.layout.fragment_ver_code;
    public static final int itemCountryCode = R.layout.dialog_country_code_item;
    public static final int SkeletonAccountListItem = R.layout.skeleton_country_code_item;
    public static final int form = R.layout.activity_enter_full_name;
    public static final int businessProfile = R.layout.activity_individual_business_profile;
    public static final int receiptOptions = R.layout.item_receipt_options;
}
