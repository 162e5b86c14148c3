package app.resources;

/** Colour resource ids of the visit status labels. */
public final class ColorIds {
    public static final int statusPrimary = R.color.visit_status_primary;
    public static final int statusWarning = R.color.visit_status_warning;
    public static final int statusDefault = R.color.visit_status_default;
    public static final int visit_list_background = R.color.visit_list_background;
    public static final int divider = R.color.divider;
    public static final int backIcon = R.color.backIcon;
    public static final int companyPaymentMethodText = R.color.companyPaymentMethodText;
    public static final int error = R.color.error;
    public static final int meterAmount = R.color.meterAmount;
    public static final int paymentMethodText = R.color.paymentMethodText;
    public static final int payment_desc = R.color.payment_desc;
    public static final int rightTitle = R.color.rightTitle;
    public static final int rightTitleColor = R.color.rightTitleColor;
    public static final int textHint = R.color.textHint;
    public static final int toolbar_right_title = R.color.toolbar_right_title;
    public static final int unpaid_amount = R.color.unpaid_amount;
    public static final int visitToolbarRightTitle = R.color.visitToolbarRightTitle;
}
