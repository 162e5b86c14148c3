package h.n.q;

public final class Strings {
    public static final int APP_NAME = R.string.APP_NAME;
    public static final int ERROR_MESSAGE = R.string.ERROR_MESSAGE;
    public static final int UPDATE_NOW = R.string.UPDATE_NOW;
}
