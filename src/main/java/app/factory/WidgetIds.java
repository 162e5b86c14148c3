package app.factory;

public final class WidgetIds {
    public static final int bottomNav = R.id.bottomNav;
    public static final int viewPager = R.id.viewPager;
}
