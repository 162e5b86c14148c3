package app.res;

public final class DimenRes {
    public static final int amountTextSizeDefault = R.dimen.amountTextSizeDefault;
    public static final int amountTextSizeSelected = R.dimen.amountTextSizeSelected;
    public static final int frameWidthDefault = R.dimen.frameWidthDefault;
    public static final int frameWidthSelected = R.dimen.frameWidthSelected;
}
