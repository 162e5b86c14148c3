package app.databinding;

public final class ViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int backImage = R.id.backImage;
    public static final int centerIcon = R.id.centerIcon;
    public static final int counterView = R.id.counterView;
    public static final int divider = R.id.divider;
    public static final int errorView = R.id.errorView;
    public static final int hintText = R.id.hintText;
    public static final int hintView = R.id.hintView;
    public static final int leftIcon = R.id.leftIcon;
    public static final int rightIcon = R.id.rightIcon;
    public static final int subtitleText = R.id.subtitleText;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
    public static final int valueText = R.id.valueText;
}
