package bookingres;

public final class StringIds {
    public static final int BOOKING_SUCCESS_TITLE = R.string.BOOKING_SUCCESS_TITLE;
    public static final int PAYMENT_SUCCESS = R.string.PAYMENT_SUCCESS;
}
