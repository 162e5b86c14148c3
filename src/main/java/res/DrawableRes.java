package res;

public final class DrawableRes {
    public static final int clearIcon = R.drawable.ic_clear;
    public static final int selectedBackground = R.drawable.bg_filter_selected;
    public static final int unselectedBackground = R.drawable.bg_filter_unselected;
    public static final int bgUseNow = R.drawable.bgUseNow;
    public static final int bgUseNowSelected = R.drawable.bgUseNowSelected;
    public static final int bg_tab_bottom = R.drawable.bg_tab_bottom;
    public static final int bg_tab_top = R.drawable.bg_tab_top;
    public static final int divider_child = R.drawable.divider_child;
    public static final int divider_group_title = R.drawable.divider_group_title;
    public static final int icCollapse = R.drawable.icCollapse;
    public static final int icDetailBack = R.drawable.icDetailBack;
    public static final int icExpand = R.drawable.icExpand;
    public static final int icSpaceShare = R.drawable.icSpaceShare;
    public static final int icUseNowChecked = R.drawable.icUseNowChecked;
    public static final int icUseNowUnchecked = R.drawable.icUseNowUnchecked;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_empty = R.drawable.ic_empty;
    public static final int ic_filter = R.drawable.ic_filter;
    public static final int searchClearIcon = R.drawable.searchClearIcon;
    public static final int shortAddressIcon = R.drawable.shortAddressIcon;
    public static final int spaceProviderIcon = R.drawable.spaceProviderIcon;
    public static final int stationIcon = R.drawable.stationIcon;
}
