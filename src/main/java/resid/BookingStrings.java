package resid;

public final class BookingStrings {
    public static final int dateRangeFormat = R.string.dateRangeFormat;
}
