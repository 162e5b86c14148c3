package app.resources;

/** Colour resource ids of the visit status labels. */
public final class ColorIds {
    public static final int statusPrimary = R.color.visit_status_primary;
    public static final int statusWarning = R.color.visit_status_warning;
    public static final int statusDefault = R.color.visit_status_default;
    public static final int visit_list_background = R.color.visit_list_background;
    public static final int divider = R.color.divider;
}
