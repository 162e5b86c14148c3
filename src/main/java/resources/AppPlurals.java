package resources;

public final class AppPlurals {
    public static final int hours = R.plurals.hours;
    public static final int minutes = R.plurals.minutes;
}
