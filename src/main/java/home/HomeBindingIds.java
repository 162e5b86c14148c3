package home;

/** Layout ids of the home module's bindings. */
public final class HomeBindingIds {
    public static final int bannerPage = R.layout.banner_page;
    public static final int imageTag = R.layout.image_tag;
    public static final int payment_summary = R.layout.payment_summary;
    public static final int ratingTag = R.layout.rating_tag;
}
