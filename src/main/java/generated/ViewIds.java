package generated;

public final class ViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int container = R.id.container;
    public static final int contentView = R.id.contentView;
    public static final int detailText = R.id.detailText;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerTop = R.id.dividerTop;
    public static final int headerText = R.id.headerText;
    public static final int hintText = R.id.hintText;
    public static final int itemList = R.id.itemList;
    public static final int itemTitle = R.id.itemTitle;
    public static final int labelText = R.id.labelText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int valueText = R.id.valueText;
}
