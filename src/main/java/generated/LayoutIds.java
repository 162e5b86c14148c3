package generated;

public final class LayoutIds {
    public static final int searchBar = R.layout.activity_modify_profile_name;
    public static final int detailPage = R.layout.activity_sel_business_or_receipt;
    public static final int listPage = R.layout.activity_receive_receipts_options;
    public static final int itemList = R.layout.activity_sel_default_pay_method;
    public static final int titleText = R.layout.item_space_info;
}
