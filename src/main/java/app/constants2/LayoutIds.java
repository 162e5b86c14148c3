package app.constants2;

/** Layout ids read by the Me module. */
public final class LayoutIds {
    public static final int fragment_me = R.layout.fragment_me;
    public static final int profileHeader = R.layout.fragment_me;
}
