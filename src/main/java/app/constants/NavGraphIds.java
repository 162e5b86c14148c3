package app.constants;

public final class NavGraphIds {
    public static final int agreement_divider = R.id.agreement_divider;
    public static final int agreement_icon = R.id.agreement_icon;
    public static final int agreement_layout = R.id.agreement_layout;
    public static final int agreement_check = R.id.agreement_check;
    public static final int agreement_link = R.id.agreement_link;
    public static final int agreement_text = R.id.agreement_text;
    public static final int contact_back = R.id.contact_back;
    public static final int contact_clear = R.id.contact_clear;
    public static final int contact_count = R.id.contact_count;
    public static final int contact_divider = R.id.contact_divider;
    public static final int contact_empty_group = R.id.contact_empty_group;
    public static final int contact_index_recycler = R.id.contact_index_recycler;
    public static final int contact_letter_index = R.id.contact_letter_index;
    public static final int contact_recycler = R.id.contact_recycler;
    public static final int contact_search = R.id.contact_search;
    public static final int contact_title = R.id.contact_title;
    public static final int countryCodeImage = R.id.countryCodeImage;
    public static final int countryCodeText = R.id.countryCodeText;
    public static final int edit_subtitle = R.id.edit_subtitle;
    public static final int edit_title = R.id.edit_title;
    public static final int fragment_container_view = R.id.fragment_container_view;
    public static final int spannableText = R.id.spannableText;
    public static final int thirdText = R.id.thirdText;
    public static final int inviteContacts = R.id.contact_divider;
    public static final int nav_host = R.id.fragment_container_view;
    public static final int action_login_to_new_phone = R.id.action_login_to_new_phone;
    public static final int action_login_to_ver_code = R.id.action_login_to_ver_code;
}
