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
    public static final int header = R.id.header;
    public static final int subtitle = R.id.subtitle;
    public static final int caption = R.id.caption;
    public static final int itemDivider = R.id.itemDivider;
    public static final int value = R.id.value;
    public static final int avatar = R.id.avatar;
    public static final int name = R.id.name;
    public static final int ripple = R.id.ripple;
    public static final int price = R.id.price;
    public static final int count = R.id.count;
    public static final int note = R.id.note;
    public static final int status = R.id.status;
    public static final int action = R.id.action;
    public static final int rateVisitContainer = R.id.rateVisitContainer;
    public static final int tv_menu_title = R.id.tv_menu_title;
    public static final int container = R.id.container;
    public static final int label = R.id.label;
    public static final int relativeFirstText = R.id.relativeFirstText;
    public static final int relativeSecondText = R.id.relativeSecondText;
    public static final int relativeThirdText = R.id.relativeThirdText;
}
