package app.resources;

/** View ids read by the visit module's bindings. */
public final class ViewIds {
    public static final int tabDivider = R.id.tabDivider;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int tabTitle = R.id.tabTitle;
    public static final int tabLayout = R.id.tabLayout;
    public static final int firstBadge = R.id.firstBadge;
    public static final int secondBadge = R.id.secondBadge;
    public static final int thirdBadge = R.id.thirdBadge;
    public static final int viewPager = R.id.vpMyVisits;
}
