package res;

public final class VoucherStrings {
    public static final int defaultCity = R.string.defaultCity;
    public static final int emptyPackageList = R.string.emptyPackageList;
}
