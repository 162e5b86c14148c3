package app.constants2;

/** Drawable ids read by the Me module. */
public final class DrawableIds {
    public static final int defaultAvatar = R.drawable.default_avatar;
    public static final int avatarPlaceholder = R.drawable.avatarPlaceholder;
    public static final int backIcon = R.drawable.backIcon;
    public static final int background_settings_status_normal = R.drawable.background_settings_status_normal;
    public static final int background_settings_status_unverified = R.drawable.background_settings_status_unverified;
    public static final int editBackground = R.drawable.editBackground;
    public static final int editBackgroundError = R.drawable.editBackgroundError;
    public static final int ic_back = R.drawable.ic_back;
}
