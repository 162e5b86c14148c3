package core.app.enterprise;

public final class LayoutResources {
    public static final int activity_add_email = R.layout.activity_add_email;
    public static final int activity_available_locations = R.layout.activity_available_locations;
    public static final int activity_business_profile = R.layout.activity_business_profile;
    public static final int activity_create_profile = R.layout.activity_create_profile;
    public static final int activity_business_receipt_sel = R.layout.activity_sel_business_or_receipt;
    public static final int layout_business_profile_loading = R.layout.layout_business_profile_skeleton;
}
