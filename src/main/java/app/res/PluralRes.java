package app.res;

public final class PluralRes {
    public static final int hour = R.plurals.hour;
    public static final int minute = R.plurals.minute;
}
