package res;

public final class LayoutIds {
    public static final int countryPage = R.layout.country_page;
    public static final int form = R.layout.form;
    public static final int fragmentHost = R.layout.fragment_host;
    public static final int fragment_payment_dialog = R.layout.fragment_payment_dialog;
    public static final int fragment_voucher_list = R.layout.fragment_voucher_list;
    public static final int item_voucher_list = R.layout.item_voucher_list;
    public static final int recyclerPage = R.layout.recycler_page;
    public static final int voucher_detail = R.layout.voucher_detail;
}
