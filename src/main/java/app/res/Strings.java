package app.res;

public final class Strings {
    public static final int error_server_msg = R.string.error_server_msg;
    public static final int internet_is_down = R.string.internet_is_down;
}
