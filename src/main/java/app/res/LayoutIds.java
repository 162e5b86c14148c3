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
    public static final int FRAGMENT_MAP = R.layout.fragment_map;
    public static final int ITEM_CATEGORY_FILTER_INVENTORY = R.layout.item_category_filter_inventory;
    public static final int LOCATION_HOST_FRAGMENT = R.layout.location_host_fragment;
    public static final int RECYCLER_LIST = R.layout.recycler_list;
    public static final int SPACE_LIST = R.layout.space_list;
    public static final int transitIcon = R.layout.item_walk_in_capacity;
    public static final int itemInventoryFilter = R.layout.item_select_workspace;
    public static final int inventoryFilter = R.layout.item_select_workspace;
    public static final int buttonPanel = R.layout.button_panel;
    public static final int calendarPicker = R.layout.calendar_picker;
    public static final int layoutSwitchItem = R.layout.layout_switch_item;
    public static final int loadingList = R.layout.loading_list;
    public static final int recyclerList = R.layout.recycler_list;
    public static final int spaceList = R.layout.space_list;
}
