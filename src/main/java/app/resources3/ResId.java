package app.resources3;

public final class ResId {
    public static final int clearView = R.id.clearView;
    public static final int searchTitleView = R.id.searchTitleView;
    public static final int searchInput = R.id.searchInput;
    public static final int footerView = R.id.footerView;
}
