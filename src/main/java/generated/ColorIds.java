package generated;

public final class ColorIds {
    public static final int disabledText = R.color.disabledText;
    public static final int enabledText = R.color.enabledText;
}
