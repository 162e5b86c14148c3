/*
 * Immutable view model for one voucher purchase: title, status text, voucher item, order detail
 * rows, terms, a terms link and whether the voucher is active. The companion's fromBean builds it
 * from a PurchaseDetailBean, turning missing strings into empty ones and missing terms into an
 * empty list. It hands the voucher item and order rows to the VoucherItem and VoucherOrderDetail
 * builders. equals, hashCode and toString cover all seven fields in constructor order.
 */
package voucher;

import android.content.res.Resources;

import com.galvito.serviceapi.bean.voucher.PurchaseDetailBean;
import com.galvito.serviceapi.bean.voucher.VoucherBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackageStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDetailModel {
    public static final PurchaseDetailModelCompanion Companion = new PurchaseDetailModelCompanion(null);
    public final boolean isActive;
    public final List<VoucherOrderDetail> orderDetails;
    public final String statusFormat;
    public final List<String> terms;
    public final String termsLink;
    public final String title;
    public final VoucherItem voucher;

    /**
     * Every reference argument except voucherItem must be non-null, or Intrinsics throws an
     * exception naming the parameter, so voucher is the only field that can be null.
     */
    public PurchaseDetailModel(String str, String str2, VoucherItem voucherItem, List<VoucherOrderDetail> list, List<String> list2, boolean z, String str3) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "statusFormat");
        Intrinsics.checkNotNullParameter(list, "orderDetails");
        Intrinsics.checkNotNullParameter(list2, "terms");
        Intrinsics.checkNotNullParameter(str3, "termsLink");
        this.title = str;
        this.statusFormat = str2;
        this.voucher = voucherItem;
        this.orderDetails = list;
        this.terms = list2;
        this.isActive = z;
        this.termsLink = str3;
    }

    public final List<VoucherOrderDetail> getOrderDetails() {
        return this.orderDetails;
    }

    public final String getStatusFormat() {
        return this.statusFormat;
    }

    public final List<String> getTerms() {
        return this.terms;
    }

    public final String getTermsLink() {
        return this.termsLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final VoucherItem getVoucher() {
        return this.voucher;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseDetailModel)) {
            return false;
        }
        PurchaseDetailModel purchaseDetailModel = (PurchaseDetailModel) obj;
        if (!Intrinsics.areEqual(this.title, purchaseDetailModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusFormat, purchaseDetailModel.statusFormat)) {
            return false;
        }
        // voucher may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.voucher, purchaseDetailModel.voucher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDetails, purchaseDetailModel.orderDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terms, purchaseDetailModel.terms)) {
            return false;
        }
        if (this.isActive != purchaseDetailModel.isActive) {
            return false;
        }
        return Intrinsics.areEqual(this.termsLink, purchaseDetailModel.termsLink);
    }

    @Override
    public int hashCode() {
        // Fields are chained with the 31 multiplier in constructor order. A null voucher
        // contributes 0 and isActive contributes 1 or 0, so two models that differ only in
        // isActive have hashes 31 apart.
        int hash = (this.title.hashCode() * 31 + this.statusFormat.hashCode()) * 31;
        VoucherItem voucherItem = this.voucher;
        hash = (((hash + (voucherItem == null ? 0 : voucherItem.hashCode())) * 31 + this.orderDetails.hashCode()) * 31
                + this.terms.hashCode()) * 31;
        return (hash + (this.isActive ? 1 : 0)) * 31 + this.termsLink.hashCode();
    }

    @Override
    public String toString() {
        return "PurchaseDetailModel(title=" + this.title + ", statusFormat=" + this.statusFormat + ", voucher="
                + this.voucher + ", orderDetails=" + this.orderDetails + ", terms=" + this.terms + ", isActive="
                + this.isActive + ", termsLink=" + this.termsLink + ")";
    }

    public static final class PurchaseDetailModelCompanion {
        public PurchaseDetailModelCompanion() {
        }

        public PurchaseDetailModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PurchaseDetailModel fromBean(Resources resources, PurchaseDetailBean purchaseDetailBean) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(purchaseDetailBean, "bean");
            VoucherBean voucherInfo = purchaseDetailBean.getVoucherInfo();
            // A missing voucher info and a missing bundle name both produce an empty title.
            String voucherBundleName = voucherInfo == null ? null : voucherInfo.getVoucherBundleName();
            if (voucherBundleName == null) {
                voucherBundleName = "";
            }
            String purchaseStatus = purchaseDetailBean.getPurchaseStatus();
            List list;
            // purchaseStatus becomes the status text unchanged, with null turned into "".
            String str = purchaseStatus != null ? purchaseStatus : "";
            // The raw voucher info is passed on even when it is null, so VoucherItem's builder
            // decides the null case.
            VoucherItem fromInfo = VoucherItem.Companion.fromBeanWithExpiry(resources, purchaseDetailBean.getVoucherInfo());
            List<VoucherOrderDetail> fromDetails = VoucherOrderDetail.Companion.buildOrderDetails(resources, purchaseDetailBean.getOrderDetail());
            List<String> termsAndConditions = purchaseDetailBean.getTermsAndConditions();
            if (termsAndConditions != null) {
                list = termsAndConditions;
            } else {
                // A fresh empty list keeps terms non-null, as the constructor requires.
                list = new ArrayList<>();
            }
            String link = purchaseDetailBean.getLink();
            String termsLink = link != null ? link : "";
            // isActive is true only when voucherStatus exactly equals the name of
            // VoucherPackageStatus.ACTIVE; a null status or a different spelling gives false.
            return new PurchaseDetailModel(voucherBundleName, str, fromInfo, fromDetails, list, Intrinsics.areEqual(purchaseDetailBean.getVoucherStatus(), VoucherPackageStatus.ACTIVE.name()), termsLink);
        }
    }
}
