package app.resources3;

public final class LayoutRes {
    public static final int search_bar = R.layout.search_bar;
    public static final int dialog_pop = R.layout.dialog_pop;
    public static final int item_pop = R.layout.item_pop;
    public static final int loading_header = R.layout.loading_header;
    public static final int card = R.layout.card;
    public static final int edit_row = R.layout.edit_row;
    public static final int header_text = R.layout.header_text;
    public static final int item_detail = R.layout.item_detail;
    public static final int limitEditLayout = R.layout.limit_edit_layout;
    public static final int list_panel = R.layout.list_panel;
    public static final int loading_bar = R.layout.loading_bar;
    public static final int picker_item = R.layout.picker_item;
    public static final int popup_action = R.layout.popup_action;
    public static final int rating_item = R.layout.rating_item;
    public static final int recycler_panel = R.layout.recycler_panel;
    public static final int ripple_item = R.layout.ripple_item;
    public static final int square_item = R.layout.square_item;
    public static final int stats_text = R.layout.stats_text;
    public static final int summary_text = R.layout.summary_text;
    public static final int collapsible_layout = R.layout.collapsible_layout;
}
