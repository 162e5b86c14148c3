package app.constants2;

/** Layout ids read by the Me module. */
public final class LayoutIds {
    public static final int fragment_me = R.layout.fragment_me;
    public static final int profileHeader = R.layout.fragment_me;
    public static final int activity_change_phone = R.layout.activity_change_phone;
    public static final int activity_edit_email = R.layout.activity_edit_email;
    public static final int activity_edit_name = R.layout.activity_edit_name;
    public static final int activity_edit_profile = R.layout.activity_edit_profile;
    public static final int activity_policies = R.layout.activity_policies;
    public static final int activity_rate_switch = R.layout.activity_rate_switch;
    public static final int dialog_bottom_choose = R.layout.dialog_bottom_choose;
    public static final int toolbarContent = R.layout.toolbar_content;
    public static final int partialStats = R.layout.dialog_bottom_choose;
    public static final int PROFILE_EDIT = R.layout.activity_edit_name;
    public static final int LOGIN_INPUT = R.layout.activity_edit_email;
    public static final int HOME_CITY_SELECT = R.layout.activity_change_phone;
    public static final int fragmentEditPost = R.layout.activity_rate_switch;
    public static final int toolbarHeader = R.layout.activity_policies;
    public static final int userCard = R.layout.activity_edit_profile;
    public static final int login_input = R.layout.activity_edit_email;
    public static final int profile_edit = R.layout.activity_edit_name;
    public static final int user_card_base = R.layout.activity_edit_profile;
    public static final int home_city_select = R.layout.activity_change_phone;
    public static final int policiesLayout = R.layout.activity_policies;
}
