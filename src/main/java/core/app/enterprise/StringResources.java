package core.app.enterprise;

public final class StringResources {
    public static final int add_email_title = R.string.add_email_title;
    public static final int available_locations_title = R.string.available_locations_title;
    public static final int business_profile_delete = R.string.business_profile_delete;
    public static final int business_profile_delete_msg = R.string.business_profile_delete_msg;
    public static final int business_profile_deleted = R.string.business_profile_deleted;
    public static final int business_profile_title = R.string.business_profile_title;
    public static final int cancel_photo = R.string.cancel_photo;
    public static final int email_action_change = R.string.email_action_change;
    public static final int email_action_next = R.string.email_action_next;
    public static final int email_unverified_title = R.string.email_unverified_title;
    public static final int email_verified_title = R.string.email_verified_title;
}
