package bindings;

public final class Colors {
    public static final int activeText = R.color.activeText;
    public static final int alertText = R.color.alertText;
    public static final int alertTint = R.color.alertTint;
    public static final int defaultText = R.color.defaultText;
    public static final int defaultTint = R.color.defaultTint;
}
