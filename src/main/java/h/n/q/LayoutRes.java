package h.n.q;

public final class LayoutRes {
    public static final int NOTIFICATION_PROGRESS = R.layout.notification_progress;
    public static final int UPDATE_DIALOG = R.layout.update_dialog;
}
