package app.resid;

public final class StringIds {
    public static final int error_booking_not_available_after_12pm = R.string.error_booking_not_available_after_12pm;
    public static final int message_booking_the_least_time = R.string.message_booking_the_least_time;
}
