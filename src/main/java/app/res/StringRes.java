package app.res;

public final class StringRes {
    public static final int dateFormat = R.string.today;
    public static final int noTimeRange = R.string.no_time_range;
}
