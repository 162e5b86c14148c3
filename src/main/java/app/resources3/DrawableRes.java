package app.resources3;

public final class DrawableRes {
    public static final int status_error = R.drawable.status_error;
    public static final int status_processing = R.drawable.status_processing;
    public static final int status_success = R.drawable.status_success;
    public static final int status_warning = R.drawable.status_warning;
    public static final int tagAltIcon = R.drawable.tagAltIcon;
    public static final int tagIcon = R.drawable.tagIcon;
}
