/*
 * Immutable row model for a voucher purchase history list, plus converters from server beans.
 * fromPackage maps one VoucherPackageBean to a model, copying the bundle id and order id even when
 * null and turning other missing strings into empty ones. fromPage runs each item of a PageBean
 * through fromPackage and wraps the list with paging data in a PagedResult. When the page or a
 * field is absent it falls back to an empty list, no next page, offset "0" and total "0". equals
 * and hashCode cover all eight fields.
 */
package voucher;

import com.galvito.serviceapi.bean.PageBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackageBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackageStatus;

import app.util.NumberFormatUtil;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import refresh.PagedResult;

public final class PurchaseHistoryModel {
    public static final PurchaseHistoryModelCompanion Companion = new PurchaseHistoryModelCompanion(null);
    public final String amount;
    public final String currencySign;
    public final String dateTime;
    public final String id;
    public final boolean isActive;
    public final String logo;
    public final String name;
    public final String orderId;

    /**
     * id and orderId are the only nullable strings; the other five are null-checked and isActive
     * is a primitive.
     */
    public PurchaseHistoryModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z) {
        Intrinsics.checkNotNullParameter(str3, "name");
        Intrinsics.checkNotNullParameter(str4, "logo");
        Intrinsics.checkNotNullParameter(str5, "currencySign");
        Intrinsics.checkNotNullParameter(str6, "amount");
        Intrinsics.checkNotNullParameter(str7, "dateTime");
        this.id = str;
        this.orderId = str2;
        this.name = str3;
        this.logo = str4;
        this.currencySign = str5;
        this.amount = str6;
        this.dateTime = str7;
        this.isActive = z;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrencySign() {
        return this.currencySign;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseHistoryModel)) {
            return false;
        }
        PurchaseHistoryModel purchaseHistoryModel = (PurchaseHistoryModel) obj;
        if (!Intrinsics.areEqual(this.id, purchaseHistoryModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, purchaseHistoryModel.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, purchaseHistoryModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, purchaseHistoryModel.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySign, purchaseHistoryModel.currencySign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, purchaseHistoryModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, purchaseHistoryModel.dateTime)) {
            return false;
        }
        return this.isActive == purchaseHistoryModel.isActive;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // A null id or orderId contributes 0, and the rest are chained with the 31 multiplier in
        // constructor order. isActive adds 1 or 0 at the very end, so two rows that differ only in
        // isActive have hashes exactly 1 apart.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.orderId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int hash = ((((((hashCode + i) * 31 + this.name.hashCode()) * 31 + this.logo.hashCode()) * 31
                + this.currencySign.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.dateTime.hashCode()) * 31;
        return hash + (this.isActive ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PurchaseHistoryModel(id=" + this.id + ", orderId=" + this.orderId + ", name=" + this.name + ", logo="
                + this.logo + ", currencySign=" + this.currencySign + ", amount=" + this.amount + ", dateTime="
                + this.dateTime + ", isActive=" + this.isActive + ")";
    }

    public static final class PurchaseHistoryModelCompanion {
        public PurchaseHistoryModelCompanion() {
        }

        public PurchaseHistoryModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The bean must be non-null because its getters are called directly. The bundle id and
         * order id are copied as they are and may be null in the result.
         */
        public final PurchaseHistoryModel fromPackage(VoucherPackageBean voucherPackageBean) {
            String str;
            String str2;
            String str3;
            String str4;
            PurchaseHistoryModel purchaseHistoryModel;
            String voucherBundleId = voucherPackageBean.getVoucherBundleId();
            String orderId = voucherPackageBean.getOrderId();
            String name = voucherPackageBean.getName();
            if (name == null) {
                str = "";
            } else {
                str = name;
            }
            String voucherImg = voucherPackageBean.getVoucherImg();
            if (voucherImg == null) {
                str2 = "";
            } else {
                str2 = voucherImg;
            }
            String currencySign = voucherPackageBean.getCurrencySign();
            if (currencySign == null) {
                str3 = "";
            } else {
                str3 = currencySign;
            }
            // The amount gets no default here: whatever formatTwoDecimals returns becomes the
            // amount text, and the constructor requires that to be non-null.
            String formatTwoDecimals = NumberFormatUtil.INSTANCE.formatTwoDecimals(voucherPackageBean.getAmount());
            String purchasedAt = voucherPackageBean.getPurchasedAt();
            if (purchasedAt == null) {
                str4 = "";
            } else {
                str4 = purchasedAt;
            }
            // Active only when the status text exactly equals VoucherPackageStatus.ACTIVE.name();
            // a null status or any other status gives false.
            boolean areEqual = Intrinsics.areEqual(voucherPackageBean.getStatus(), VoucherPackageStatus.ACTIVE.name());
            purchaseHistoryModel = new PurchaseHistoryModel(voucherBundleId, orderId, str, str2, str3, formatTwoDecimals, str4, areEqual);
            return purchaseHistoryModel;
        }

        public final PagedResult<PurchaseHistoryModel> fromPage(PageBean<VoucherPackageBean> pageBean) {
            PageBean<VoucherPackageBean> pageBean2 = pageBean;
            Collection<PurchaseHistoryModel> collection = null;
            // A null page and a page with null items both end in the empty list below.
            Iterable items = pageBean2 == null ? null : pageBean.getItems();
            if (items != null) {
                // collectionSizeOrDefault uses the item count when items is a Collection and 10
                // otherwise; it only sizes the ArrayList up front.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    arrayList.add(PurchaseHistoryModel.Companion.fromPackage((VoucherPackageBean) it.next()));
                }
                collection = arrayList;
            }
            List<PurchaseHistoryModel> list = collection == null ? null : CollectionsKt.toList(collection);
            if (list == null) {
                list = new ArrayList<>();
            }
            // hasNext stays false when the page or its hasNext flag is null.
            boolean z = false;
            if (pageBean2 != null) {
                Boolean hasNext = pageBean.getHasNext();
                if (hasNext != null) {
                    z = hasNext.booleanValue();
                }
            }
            // The offset is turned into text with toString, and a missing offset becomes Integer
            // 0, giving "0". For example, an offset of 20 gives "20".
            Object obj = pageBean2 == null ? null : pageBean.getOffset();
            if (obj == null) {
                obj = 0;
            }
            String obj2 = obj.toString();
            // total is passed through as the bean's text and defaults to "0", not to an empty
            // string.
            String str = "0";
            if (pageBean2 != null) {
                String total = pageBean.getTotal();
                if (total != null) {
                    str = total;
                }
            }
            // The arguments go in the order items, hasNext, offset text, total text.
            return new PagedResult<>(list, z, obj2, str);
        }
    }
}
