package app.resources3;

public final class LayoutRes {
    public static final int search_bar = R.layout.search_bar;
    public static final int dialog_pop = R.layout.dialog_pop;
    public static final int item_pop = R.layout.item_pop;
    public static final int loading_header = R.layout.loading_header;
}
