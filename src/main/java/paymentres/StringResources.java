package paymentres;

public final class StringResources {
    public static final int CONFIRM_BUTTON = R.string.CONFIRM_BUTTON;
    public static final int MESSAGE = R.string.MESSAGE;
    public static final int TITLE = R.string.TITLE;
}
