package notificationres;

public final class ViewIds {
    public static final int CANCEL = R.id.CANCEL;
    public static final int ENABLE = R.id.ENABLE;
    public static final int MESSAGE = R.id.MESSAGE;
    public static final int TITLE = R.id.TITLE;
}
