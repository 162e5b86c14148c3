package app.resources;

/** Layout ids read by the visit module. */
public final class LayoutIds {
    public static final int mainTab = R.layout.fragment_my_visit;
}
