package enterprise;

public final class LayoutIds {
    public static final int activity_available_locations = R.layout.activity_available_locations;
    public static final int activity_business_profile = R.layout.activity_business_profile;
    public static final int activity_enter_code = R.layout.activity_enter_code;
    public static final int activity_enter_email = R.layout.activity_enter_email;
    public static final int activity_enter_full_name = R.layout.activity_enter_full_name;
    public static final int activity_select_business_unit = R.layout.activity_select_business_unit;
    public static final int activity_select_company = R.layout.activity_select_company;
    public static final int activity_verification_status = R.layout.activity_verification_status;
    public static final int layout_business_profile_skeleton = R.layout.layout_business_profile_skeleton;
}
