package app.constants2;

/** String resource ids read by the Me module. */
public final class StringIds {
    public static final int app_default_city = R.string.app_default_city;
    public static final int version = R.string.version;
    public static final int log_out = R.string.log_out;
    public static final int log_out_hint = R.string.log_out_hint;
    public static final int log_out_not_now = R.string.log_out_not_now;
    public static final int postCountLabel = R.string.postCountLabel;
}
