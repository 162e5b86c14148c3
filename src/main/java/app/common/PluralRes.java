package app.common;

public final class PluralRes {
    public static final int HOURS = R.plurals.hour;
    public static final int MINUTES = R.plurals.minute;
    public static final int SECONDS = R.plurals.second;
    public static final int show_results_format = R.plurals.show_results_format;
}
