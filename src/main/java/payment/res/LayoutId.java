package payment.res;

/** Layout ids read by the payment filter. */
public final class LayoutId {
    public static final int ITEM_PAYMENT = R.layout.chip;
}
