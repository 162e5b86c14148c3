package common;

public final class DrawableRes {
    public static final int ic_limit_reached = R.drawable.ic_limit_reached;
    public static final int ic_refund = R.drawable.ic_refund;
}
