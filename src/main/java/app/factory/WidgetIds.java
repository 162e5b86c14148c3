package app.factory;

public final class WidgetIds {
    public static final int bottomNav = R.id.bottomNav;
    public static final int viewPager = R.id.viewPager;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
}
