package app.resources;

/** View ids read by the visit module's list and rating bindings. */
public final class ResourceIds {
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingSeparator = R.id.ratingSeparator;
    public static final int ratingTitle = R.id.ratingTitle;
    public static final int ratingSubtitle = R.id.ratingSubtitle;
    public static final int emptyView = R.id.emptyView;
}
