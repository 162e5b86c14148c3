package baseres;

public final class BaseStrings {
    public static final int timeAddedTip = R.string.timeAddedTip;
}
