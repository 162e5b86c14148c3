package payment.res;

/** Style ids read by the payment filter. */
public final class StyleRes {
    public static final int DIALOG = R.style.bottom_dialog;
}
