package resources;

public final class AppPlurals {
    public static final int hours = R.plurals.hour;
    public static final int minutes = R.plurals.minute;
}
