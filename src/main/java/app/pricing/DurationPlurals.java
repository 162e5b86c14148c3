package app.pricing;

public final class DurationPlurals {
    public static final int HOURS = R.plurals.hour;
    public static final int MINUTES = R.plurals.minute;
}
