package zj;

public final class CheckOutStyleRes {
    public static final int iconTint = R.style.iconTint;
    public static final int originalPriceColor = R.style.originalPriceColor;
    public static final int tintColor = R.style.tintColor;
}
