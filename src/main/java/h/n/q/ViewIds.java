package h.n.q;

public final class ViewIds {
    public static final int BUTTON_BAR = R.id.BUTTON_BAR;
    public static final int CANCEL_BUTTON = R.id.CANCEL_BUTTON;
    public static final int CONFIRM_BUTTON = R.id.CONFIRM_BUTTON;
    public static final int DESC = R.id.DESC;
    public static final int ICON = R.id.ICON;
    public static final int NOTIFICATION_PROGRESS = R.id.NOTIFICATION_PROGRESS;
    public static final int NOTIFICATION_TITLE = R.id.NOTIFICATION_TITLE;
    public static final int PROGRESS_BAR = R.id.PROGRESS_BAR;
    public static final int PROGRESS_TEXT = R.id.PROGRESS_TEXT;
    public static final int TITLE = R.id.TITLE;
}
