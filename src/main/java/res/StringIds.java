package res;

public final class StringIds {
    public static final int change_both_content = R.string.change_both_content;
    public static final int change_both_title = R.string.change_both_title;
    public static final int change_city_content = R.string.change_city_content;
    public static final int change_city_title = R.string.change_city_title;
    public static final int change_profile_content = R.string.change_profile_content;
    public static final int change_profile_title = R.string.change_profile_title;
    public static final int expireDateLabel = R.string.expireDateLabel;
    public static final int purchaseDetailExpirationDate = R.string.purchaseDetailExpirationDate;
    public static final int purchaseDetailOrderId = R.string.purchaseDetailOrderId;
    public static final int purchaseDetailPurchasedAt = R.string.purchaseDetailPurchasedAt;
    public static final int statusExpired = R.string.statusExpired;
    public static final int statusUsed = R.string.statusUsed;
    public static final int voucher_change_now = R.string.voucher_change_now;
    public static final int voucher_change_toast = R.string.voucher_change_toast;
    public static final int voucher_empty = R.string.voucher_empty;
    public static final int voucher_empty_applicable = R.string.voucher_empty_applicable;
    public static final int voucher_empty_expired = R.string.voucher_empty_expired;
    public static final int voucher_empty_non_applicable = R.string.voucher_empty_non_applicable;
    public static final int voucher_empty_used = R.string.voucher_empty_used;
    public static final int voucher_not_selected = R.string.voucher_not_selected;
}
