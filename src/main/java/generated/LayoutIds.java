package generated;

public final class LayoutIds {
    public static final int searchBar = R.layout.search_bar;
}
