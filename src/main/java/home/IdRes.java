package home;

/** View ids read by the home module's bindings. */
public final class IdRes {
    public static final int scrollView = R.id.scrollView;
    public static final int divider = R.id.divider;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerText = R.id.footerText;
    public static final int footerSubtext = R.id.footerSubtext;
    public static final int arrowImage = R.id.arrowImage;
    public static final int iconImage = R.id.iconImage;
    public static final int shapeText = R.id.shapeText;
    public static final int cardView = R.id.cardView;
    public static final int tabBar = R.id.tabBar;
    public static final int secondList = R.id.secondList;
    public static final int contentLayout = R.id.contentLayout;
    public static final int separator = R.id.separator;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int rootLayout = R.id.rootLayout;
    public static final int closeImage = R.id.closeImage;
    public static final int titleText = R.id.titleText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int firstList = R.id.firstList;
    public static final int primaryButton = R.id.primaryButton;
    public static final int filter_image = R.id.filter_image;
    public static final int icon = R.id.icon;
    public static final int itemDivider = R.id.itemDivider;
    public static final int tagIcon = R.id.tagIcon;
}
