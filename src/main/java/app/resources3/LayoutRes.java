package app.resources3;

public final class LayoutRes {
    public static final int search_bar = R.layout.search_bar;
}
