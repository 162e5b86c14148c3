/*
 * Holds one title/content row of a purchased voucher package's order details and builds the fixed
 * list of such rows. Companion.buildOrderDetails reads localized titles from Resources and pairs
 * each one with a value from a VoucherPackageBean.
 */
package voucher;

import android.content.res.Resources;

import com.galvito.serviceapi.bean.voucher.VoucherPackageBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.StringIds;

/**
 * 代金券订单详情
 */
public final class VoucherOrderDetail {

    public static final Companion Companion = new Companion(null);

    /**
     * 标题
     */
    public final String title;

    /**
     * 内容
     */
    public final String content;

    /**
     * Both values must be non-null; buildOrderDetails substitutes "" for missing bean values to
     * meet this.
     */
    public VoucherOrderDetail(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns an empty list for a null bean. Otherwise it returns exactly three rows, in this
         * order: order id, purchase time, expiration date. A missing value gives a row with its
         * title and empty content, so the row count does not depend on the data.
         */
        public final List<VoucherOrderDetail> buildOrderDetails(Resources resources, VoucherPackageBean voucherPackageBean) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            if (voucherPackageBean == null) {
                return new ArrayList<>();
            }
            List<VoucherOrderDetail> arrayList = new ArrayList<>();
            String string = resources.getString(StringIds.purchaseDetailOrderId);
            // Checks that getString returned non-null before the title reaches the non-null
            // constructor.
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026purchase_detail_order_id)");
            String orderId = voucherPackageBean.getOrderId();
            if (orderId == null) {
                orderId = "";
            }

            arrayList.add(new VoucherOrderDetail(string, orderId));
            String string2 = resources.getString(StringIds.purchaseDetailPurchasedAt);
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026hase_detail_purchased_at)");
            String purchasedAt = voucherPackageBean.getPurchasedAt();
            if (purchasedAt == null) {
                purchasedAt = "";
            }

            arrayList.add(new VoucherOrderDetail(string2, purchasedAt));
            String string3 = resources.getString(StringIds.purchaseDetailExpirationDate);
            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st\u2026e_detail_expiration_date)");
            String expirationDate = voucherPackageBean.getExpirationDate();
            arrayList.add(new VoucherOrderDetail(string3, expirationDate != null ? expirationDate : ""));
            return arrayList;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherOrderDetail)) {
            return false;
        }
        VoucherOrderDetail voucherOrderDetail = (VoucherOrderDetail) obj;
        if (!Intrinsics.areEqual(this.title, voucherOrderDetail.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, voucherOrderDetail.content);
    }

    @Override
    public int hashCode() {
        // No null checks are needed because the constructor rejects a null title or content; the
        // same two fields as equals take part.
        return (this.title.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        return "VoucherOrderDetail(title=" + this.title + ", content=" + this.content + ")";
    }
}
