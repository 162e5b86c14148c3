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
    public static final int activity_rate_visit = R.layout.activity_rate_visit;
    public static final int fragment_my_visit = R.layout.fragment_my_visit;
    public static final int visit_detail = R.layout.visit_detail;
    public static final int header_blank_view = R.layout.header_blank_view;
    public static final int header_on_going = R.layout.header_on_going;
    public static final int item_my_visit = R.layout.item_my_visit;
    public static final int item_rate_visit = R.layout.item_rate_visit;
    public static final int item_rating_detail = R.layout.item_rating_detail;
    public static final int layout_visit_inventory = R.layout.layout_visit_inventory;
    public static final int inviteEmail = R.layout.invite_email;
    public static final int itemPhoto = R.layout.item_photo;
    public static final int layoutFlowTag = R.layout.layout_flow_tag;
    public static final int layoutToolbarEdit = R.layout.layout_toolbar_edit;
    public static final int listScreen = R.layout.list_screen;
    public static final int paymentScreen = R.layout.payment_screen;
    public static final int sectionContainer = R.layout.section_container;
    public static final int timeSpinnerDialog = R.layout.time_spinner_dialog;
    public static final int toolbarText = R.layout.toolbar_text;
    public static final int visitRecycler = R.layout.visit_recycler;
    public static final int visit_item = R.layout.visit_item;
    public static final int voucherLayout = R.layout.voucher_layout;
}
