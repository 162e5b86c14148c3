package app.constants2;

/** String resource ids read by the Me module. */
public final class StringIds {
    public static final int app_default_city = R.string.app_default_city;
}
