package app.resources;

/** View ids read by the visit module's list and rating bindings. */
public final class ResourceIds {
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingSeparator = R.id.ratingSeparator;
    public static final int ratingTitle = R.id.ratingTitle;
    public static final int ratingSubtitle = R.id.ratingSubtitle;
    public static final int emptyView = R.id.emptyView;
    public static final int selectVoucherView = R.id.selectVoucherView;
    public static final int timeMeter = R.id.timeMeter;
    public static final int voucherAmount = R.id.voucherAmount;
    public static final int voucherBadgeContainer = R.id.voucherBadgeContainer;
    public static final int voucherBalance = R.id.voucherBalance;
    public static final int voucherContainer = R.id.voucherContainer;
    public static final int voucherSubtitle = R.id.voucherSubtitle;
    public static final int voucherTitle = R.id.voucherTitle;
}
