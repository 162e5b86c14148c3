package zj;

public final class CheckOutDimenRes {
    public static final int indicatorGap = R.dimen.indicatorGap;
    public static final int indicatorSize = R.dimen.indicatorSize;
    public static final int pageMargin = R.dimen.pageMargin;
    public static final int pagePadding = R.dimen.pagePadding;
    public static final int pageSpacing = R.dimen.pageSpacing;
}
