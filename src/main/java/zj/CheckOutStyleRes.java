package zj;

public final class CheckOutStyleRes {
    public static final int iconTint = R.color.iconTint;
    public static final int originalPriceColor = R.color.originalPriceColor;
    public static final int tintColor = R.color.tintColor;
}
