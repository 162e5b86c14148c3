package voucherres;

public final class IdRes {
    public static final int actionButton = R.id.actionButton;
    public static final int contentGroup = R.id.contentGroup;
    public static final int footerView = R.id.footerView;
    public static final int itemTitleText = R.id.itemTitleText;
    public static final int spacerView = R.id.spacerView;
    public static final int titleText = R.id.titleText;
    public static final int toolBar = R.id.toolBar;
}
