package voucherres;

public final class LayoutIds {
    public static final int voucherDetail = R.layout.voucher_detail;
    public static final int voucherItem = R.layout.voucher_item;
    public static final int pageList = R.layout.fragment_voucher_list;
    public static final int voucherCard = R.layout.item_voucher_list;
}
