package home;

/** Layout ids of the home module's bindings. */
public final class HomeBindingIds {
    public static final int bannerPage = R.layout.banner_page;
}
