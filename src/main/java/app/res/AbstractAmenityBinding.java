package app.res;

/** Text appearances of the voucher cards: a tag, a price and a price's decimals. */
public final class AbstractAmenityBinding {
    public static final int b = R.style.Text_Regular;
    public static final int d = R.style.VoucherPriceText;
    public static final int e = R.style.Text_Price;
}
