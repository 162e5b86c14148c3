package app.resources3;

/** String resource ids read by the widget module. */
public final class AppStrings {
    public static final int visit_list_more = R.string.visit_list_more;
    public static final int current_fee_suffix = R.string.current_fee_suffix;
    public static final int inVisit_ongoing_current_fee = R.string.inVisit_ongoing_current_fee;
    public static final int promptMaxSelImgNum = R.string.promptMaxSelImgNum;
    public static final int select = R.string.select;
}
