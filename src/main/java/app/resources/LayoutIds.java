package app.resources;

/** Layout ids read by the visit module. */
public final class LayoutIds {
    public static final int mainTab = R.layout.fragment_my_visit;
    public static final int inventoryRate = R.layout.item_my_visit;
    public static final int multiButtonItem = R.layout.item_my_visit;
    public static final int rippleItem = R.layout.visit_inventory_view;
    public static final int ratingLayout = R.layout.visit_rate_view;
    public static final int fragment_visits = R.layout.fragment_visits;
    public static final int pageLayout = R.layout.fragment_visits;
    public static final int spaceLayout = R.layout.header_blank_view;
    public static final int rateVisit = R.layout.activity_rate_visit;
    public static final int activityRateVisit = R.layout.activity_rate_visit;
    public static final int rateVisitScrollContent = R.layout.skeleton_rate_visit;
    public static final int ratingForm = R.layout.item_rate_visit;
    public static final int textTagForm = R.layout.item_rating_detail;
    public static final int inventory = R.layout.layout_visit_inventory;
    public static final int visitInventory = R.layout.layout_visit_inventory;
    public static final int titleItem = R.layout.item_menu_title;
    public static final int visitList = R.layout.visit_list;
    public static final int itemMyVisit = R.layout.item_my_visit;
    public static final int frameContainer = R.layout.header_on_going;
    public static final int headerLinear = R.layout.visit_order_view;
    public static final int layoutRelativeText = R.layout.item_visit_order;
}
