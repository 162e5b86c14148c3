package res;

public final class ViewId {
    public static final int cardTitle = R.id.cardTitle;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int dividerView = R.id.dividerView;
    public static final int spannableText = R.id.spannableText;
    public static final int actionText = R.id.actionText;
    public static final int footerView = R.id.footerView;
    public static final int imageListView = R.id.imageListView;
    public static final int imageListLabel = R.id.imageListLabel;
    public static final int recyclerView = R.id.recyclerView;
    public static final int amenityView = R.id.amenityView;
    public static final int backgroundView = R.id.backgroundView;
    public static final int badgeImage = R.id.badgeImage;
    public static final int calendarSubtitle = R.id.calendarSubtitle;
    public static final int calendarTitle = R.id.calendarTitle;
    public static final int checkBox = R.id.checkBox;
    public static final int checkBoxLabel = R.id.checkBoxLabel;
    public static final int containerLayout = R.id.containerLayout;
    public static final int contentFrame = R.id.contentFrame;
    public static final int footerText = R.id.footerText;
    public static final int frameTitle = R.id.frameTitle;
    public static final int headerView = R.id.headerView;
    public static final int listIconImage = R.id.listIconImage;
    public static final int listPanelLabel = R.id.listPanelLabel;
    public static final int nameText = R.id.nameText;
    public static final int overlayView = R.id.overlayView;
    public static final int popupIconImage = R.id.popupIconImage;
    public static final int popupImageView = R.id.popupImageView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleView = R.id.titleView;
    public static final int valueText = R.id.valueText;
    public static final int weekView = R.id.weekView;
}
