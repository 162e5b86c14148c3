package kit;

public final class ErrorStrings {
    public static final int error_server_msg = R.string.error_server_msg;
    public static final int error_server_title = R.string.error_server_title;
}
