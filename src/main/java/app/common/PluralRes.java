package app.common;

/** Units written right after their number ("02" + " hours"), so each begins with a space, as app.res.PluralRes's do. */
public final class PluralRes {
    public static final int HOURS = R.plurals.hour_after_number;
    public static final int MINUTES = R.plurals.minute_after_number;
    public static final int SECONDS = R.plurals.second_after_number;
    public static final int show_results_format = R.plurals.show_results_format;
}
