/*
 * Gives three R.drawable values short constant names for callers to use instead.
 */
package app.factory;

public final class DrawableIds {
    public static final int iconHome = R.drawable.ic_home_24px;
    public static final int iconVoucher = R.drawable.ic_voucher_24px;
    public static final int iconKey = R.drawable.ic_key_24px;
}
