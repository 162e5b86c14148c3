package resources;

public final class ViewIds {
    public static final int ORDER_DETAIL_BUTTON = R.string.order_detail_button;
    public static final int DISMISS_BUTTON = R.string.dismiss_button;
    public static final int BOOTH_DETAIL_BUTTON = R.string.booth_detail_button;
    public static final int space = R.id.space;
    public static final int rateToolbar = R.id.rateToolbar;
    public static final int rateScrollView = R.id.rateScrollView;
    public static final int rateVisitView = R.id.rateVisitView;
    public static final int rateButton = R.id.rateButton;
}
