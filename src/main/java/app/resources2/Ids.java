package app.resources2;

/** View ids read by the notification module. */
public final class Ids {
    public static final int tabDivider = R.id.tabDivider;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int titleText = R.id.titleText;
    public static final int notificationView = R.id.notificationView;
    public static final int tabLayout = R.id.tabLayout;
    public static final int viewPager = R.id.viewPager;
    public static final int refreshHeader = R.id.refreshHeader;
    public static final int frameState = R.id.frameState;
    public static final int pagingRecyclerView = R.id.pagingRecyclerView;
    public static final int icon = R.id.icon;
    public static final int itemDivider = R.id.itemDivider;
    public static final int notificationRecyclerView = R.id.notificationRecyclerView;
    public static final int stateLayout = R.id.stateLayout;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleView = R.id.titleView;
    public static final int toolBar = R.id.toolBar;
}
