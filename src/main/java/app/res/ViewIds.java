package app.res;

public final class ViewIds {
    public static final int appBar = R.id.appBar;
    public static final int areaButton = R.id.areaButton;
    public static final int badgeText = R.id.badgeText;
    public static final int categoryFilter = R.id.categoryFilter;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int contentLayout = R.id.contentLayout;
    public static final int filterButton = R.id.filterButton;
    public static final int flowLayout = R.id.flowLayout;
    public static final int footerText = R.id.footerText;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int guideline = R.id.guideline;
    public static final int iconImage = R.id.iconImage;
    public static final int infoLayout = R.id.infoLayout;
    public static final int labelText = R.id.labelText;
    public static final int lineView = R.id.lineView;
    public static final int spaceTypeButton = R.id.spaceTypeButton;
    public static final int spaceView = R.id.spaceView;
    public static final int tagGroup = R.id.tagGroup;
}
