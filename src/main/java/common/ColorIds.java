package common;

public final class ColorIds {
    public static final int price_text = R.dimen.price_text;
}
