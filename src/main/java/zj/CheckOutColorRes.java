package zj;

public final class CheckOutColorRes {
    public static final int emptyQrBackground = R.drawable.emptyQrBackground;
    public static final int endIcon = R.color.endIcon;
    public static final int subtitleIcon = R.color.subtitleIcon;
}
