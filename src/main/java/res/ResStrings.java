package res;

public final class ResStrings {
    public static final int addTime = R.string.addTime;
    public static final int promobarRight = R.string.promobarRight;
    public static final int selectPromobarLeft = R.string.selectPromobarLeft;
    public static final int selectTimeTips = R.string.selectTimeTips;
    public static final int timeDivider = R.string.timeDivider;
}
