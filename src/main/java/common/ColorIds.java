package common;

public final class ColorIds {
    public static final int price_text = R.color.price_text;
}
