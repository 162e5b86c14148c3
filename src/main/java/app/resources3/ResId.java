package app.resources3;

public final class ResId {
    public static final int clearView = R.id.clearView;
    public static final int searchTitleView = R.id.searchTitleView;
    public static final int searchInput = R.id.searchInput;
    public static final int footerView = R.id.footerView;
    public static final int iv_pop_icon = R.id.iv_pop_icon;
    public static final int iv_pop_image = R.id.iv_pop_image;
    public static final int pop_tv_item = R.id.pop_tv_item;
    public static final int rv_pop = R.id.rv_pop;
    public static final int tv_pop_msg = R.id.tv_pop_msg;
    public static final int tv_pop_title = R.id.tv_pop_title;
    public static final int loading_indicator = R.id.loading_indicator;
}
