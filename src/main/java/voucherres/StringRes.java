package voucherres;

public final class StringRes {
    public static final int statusActive = R.string.statusActive;
    public static final int statusInactive = R.string.statusInactive;
    public static final int voucherCodeFormat = R.string.voucherCodeFormat;
}
