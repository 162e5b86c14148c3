package app.resources;

/** String resource ids read by the visit module. */
public final class StringIds {
    public static final int booking_cancelled = R.string.booking_cancelled;
    public static final int refundReviewLabel = R.string.refund_review_label;
    public static final int visitRated = R.string.visit_rated;
    public static final int visitNotRated = R.string.visit_not_rated;
}
