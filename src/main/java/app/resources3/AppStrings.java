package app.resources3;

/** String resource ids read by the widget module. */
public final class AppStrings {
    public static final int visit_list_more = R.string.visit_list_more;
}
