package enterprise;

public final class StringRes {
    public static final int available_locations = R.string.available_locations;
    public static final int business_profile = R.string.business_profile;
    public static final int business_profile_delete = R.string.business_profile_delete;
    public static final int business_profile_delete_msg = R.string.business_profile_delete_msg;
    public static final int business_profile_deleted = R.string.business_profile_deleted;
    public static final int cancel_photo = R.string.cancel_photo;
    public static final int select_your_business_unit_company = R.string.select_your_business_unit_company;
}
