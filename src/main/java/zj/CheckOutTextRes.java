package zj;

public final class CheckOutTextRes {
    public static final int originalPriceStyle = R.style.originalPriceStyle;
    public static final int priceStyle = R.style.priceStyle;
}
