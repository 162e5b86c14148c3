package voucherres;

public final class ColorRes {
    public static final int colorActive = R.color.colorActive;
    public static final int colorInactive = R.color.colorInactive;
}
