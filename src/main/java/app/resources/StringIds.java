package app.resources;

/** String resource ids read by the visit module. */
public final class StringIds {
    public static final int booking_cancelled = R.string.booking_cancelled;
    public static final int refundReviewLabel = R.string.refund_review_label;
    public static final int visitRated = R.string.visit_rated;
    public static final int visitNotRated = R.string.visit_not_rated;
    public static final int visit_view_spaces_nearby = R.string.visit_view_spaces_nearby;
    public static final int visit_ongoing_no_results = R.string.visit_ongoing_no_results;
    public static final int visit_pending_no_results = R.string.visit_pending_no_results;
    public static final int visit_upcoming_no_results = R.string.visit_upcoming_no_results;
    public static final int visit_completed_no_results = R.string.visit_completed_no_results;
    public static final int visit_cancelled_no_results = R.string.visit_cancelled_no_results;
    public static final int rateVisitTitle = R.string.rate_visit_title;
    public static final int rateDetailTitle = R.string.rate_detail_title;
    public static final int rateSubmitSuccess = R.string.rate_submit_success;
    public static final int ratingRequiredPrompt = R.string.rating_required_prompt;
    public static final int detailAtLeast10 = R.string.detail_at_least_10;
    public static final int observeViewModel = R.string.visit_detail_order_no;
    public static final int orderIdButton = R.string.copy_order_no;
    public static final int onPriceClick = R.string.visit_detail_rate;
    public static final int rateSuffix = R.string.visit_detail_rate_suffix;
    public static final int amountTitle = R.string.visit_detail_amount;
    public static final int amountButton = R.string.check;
}
