package app.res;

public final class PluralRes {
    public static final int hour = R.plurals.hour_after_number;
    public static final int minute = R.plurals.minute_after_number;
}
