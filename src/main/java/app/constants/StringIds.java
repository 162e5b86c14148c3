package app.constants;

public final class StringIds {
    public static final int landing_privacy_policy = R.string.landing_privacy_policy;
    public static final int landing_terms_of_service = R.string.landing_terms_of_service;
    public static final int landing_link_text = R.string.landing_link_text;
    public static final int landing_link_text_accepted = R.string.landing_link_text_accepted;
    public static final int landing_agreement_required = R.string.landing_agreement_required;
    public static final int china_popup_policy_1 = R.string.china_popup_policy_1;
    public static final int china_popup_policy_2 = R.string.china_popup_policy_2;
    public static final int china_popup_policy_3 = R.string.china_popup_policy_3;
    public static final int login_title = R.string.login_title;
    public static final int login_button = R.string.login_button;
    public static final int old_phone_title = R.string.old_phone_title;
    public static final int old_phone_button = R.string.old_phone_button;
    public static final int new_phone_title = R.string.new_phone_title;
    public static final int default_area_phone_code = R.string.default_area_phone_code;
    public static final int resend = R.string.resend;
    public static final int resendCountdown = R.string.resendCountdown;
    public static final int toolbar_right_text = R.string.toolbar_right_text;
    public static final int COUNTRY_HOT = R.string.country_hot;
    public static final int fixedSectionTitle = R.string.country_hot;
    public static final int login_code_sent = R.string.login_code_sent;
    public static final int login_verify_send_code = R.string.login_verify_send_code;
    public static final int phone_change_success = R.string.phone_change_success;
    public static final int blocked_dialog_button = R.string.blocked_dialog_button;
}
