package res;

public final class Dimens {
    public static final int priceUnitSize = R.dimen.priceUnitSize;
    public static final int promoTextSize = R.dimen.promoTextSize;
}
