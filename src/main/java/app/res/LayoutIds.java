package app.res;

public final class LayoutIds {
    public static final int fragmentContainer = R.layout.location_host_fragment;
    public static final int mainScreen = R.layout.main_screen;
    public static final int categoryPage = R.layout.fragment_map;
    public static final int categoryScreen = R.layout.fragment_location;
    public static final int text_pair_item = R.layout.text_pair_item;
    public static final int pageList = R.layout.fragment_space;
    public static final int detailForm = R.layout.dialog_sort;
    public static final int SPACE_TIP = R.string.space_list_tip;
    public static final int layoutProgressButton = R.layout.layout_progress_button;
    public static final int item_category_filter_inventory = R.layout.item_category_filter_inventory;
    public static final int item_category_filter_tag = R.layout.item_category_filter_tag;
}
