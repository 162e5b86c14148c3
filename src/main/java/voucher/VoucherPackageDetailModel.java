/*
 * Assembles the view model for a voucher package detail screen from a VoucherPackageDetailBean.
 * Factory.fromBean takes the titles and images from the bean's image info and formats the two
 * payment amounts with NumberFormatUtil. It builds the embedded voucher row through VoucherItem's
 * fromBeanWithExpiry, which hides that row's terms and use-now button. The model is compared and
 * hashed by value across all ten fields, including the nested VoucherItem and the terms list.
 */
package voucher;

import android.content.res.Resources;

import com.galvito.serviceapi.bean.voucher.VoucherPackageDetailBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackageImgInfoBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackagePaymentInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberFormatUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 代金券礼包详情视图模型
 */
public final class VoucherPackageDetailModel {

    /**
     * Shared Factory instance through which fromBean is called.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * 套餐名称
     */
    public final String title;

    /**
     * 套餐描述
     */
    public final String subTitle;

    /**
     * 代金券视图数据
     */
    public final VoucherItem voucher;

    /**
     * 使用条款
     */
    public final List<String> terms;

    /**
     * 支付金额
     */
    public final String amount;

    /**
     * 原始金额
     */
    public final String originalAmount;

    /**
     * 货币符号
     */
    public final String currencySign;

    /**
     * 使用条款链接
     */
    public final String termsLink;

    /**
     * 背景
     */
    public final String background;

    /**
     * 图标
     */
    public final String icon;

    /**
     * title, subTitle, terms, amount, originalAmount, currencySign and termsLink must be non-null,
     * while voucher, background and icon may be null. fromBean fills the required strings with ""
     * when the bean lacks them.
     */
    public VoucherPackageDetailModel(String title, String subTitle, VoucherItem voucher, List<String> terms, String amount, String originalAmount, String currencySign, String termsLink, String background, String icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(terms, "terms");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(originalAmount, "originalAmount");
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        Intrinsics.checkNotNullParameter(termsLink, "termsLink");
        this.title = title;
        this.subTitle = subTitle;
        this.voucher = voucher;
        this.terms = terms;
        this.amount = amount;
        this.originalAmount = originalAmount;
        this.currencySign = currencySign;
        this.termsLink = termsLink;
        this.background = background;
        this.icon = icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final VoucherItem getVoucher() {
        return this.voucher;
    }

    public final List<String> getTerms() {
        return this.terms;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getOriginalAmount() {
        return this.originalAmount;
    }

    public final String getCurrencySign() {
        return this.currencySign;
    }

    public final String getTermsLink() {
        return this.termsLink;
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getIcon() {
        return this.icon;
    }

    /**
     * Compares every field with Intrinsics.areEqual. voucher uses VoucherItem.equals, so a
     * difference in any of its fields, selected included, makes two models unequal. terms is
     * compared by list contents.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherPackageDetailModel)) {
            return false;
        }
        VoucherPackageDetailModel model = (VoucherPackageDetailModel) obj;
        if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, model.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucher, model.voucher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terms, model.terms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, model.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalAmount, model.originalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySign, model.currencySign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsLink, model.termsLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, model.background)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, model.icon);
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals. Only voucher, background
     * and icon are null-checked, each adding 0 when null, because the constructor guarantees the
     * rest are non-null.
     */
    @Override
    public int hashCode() {
        int i = ((this.title.hashCode() * 31) + this.subTitle.hashCode()) * 31;
        VoucherItem voucherItem = this.voucher;
        int iHashCode = ((((((i + (voucherItem == null ? 0 : voucherItem.hashCode())) * 31 + this.terms.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.originalAmount.hashCode()) * 31 + this.currencySign.hashCode()) * 31 + this.termsLink.hashCode()) * 31;
        String str = this.background;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.icon;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VoucherPackageDetailModel(title=" + this.title + ", subTitle=" + this.subTitle + ", voucher=" + this.voucher + ", terms=" + this.terms + ", amount=" + this.amount + ", originalAmount=" + this.originalAmount + ", currencySign=" + this.currencySign + ", termsLink=" + this.termsLink + ", background=" + this.background + ", icon=" + this.icon + ")";
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Every part of the bean is optional. A missing image info gives an empty title and
         * description and a null background and icon. A missing payment info gives an empty
         * currency sign and passes null amounts to the formatter, and a missing link gives "".
         * getImgInfo and getVoucherPaymentInfo are called again for each field rather than read
         * once.
         */
        public final VoucherPackageDetailModel fromBean(Resources resources, VoucherPackageDetailBean voucherPackageDetailBean) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(voucherPackageDetailBean, "bean");
            VoucherPackageImgInfoBean titleInfo = voucherPackageDetailBean.getImgInfo();
            String title = titleInfo != null ? titleInfo.getTitle() : null;
            if (title == null) {
                title = "";
            }
            VoucherPackageImgInfoBean descriptionInfo = voucherPackageDetailBean.getImgInfo();
            String description = descriptionInfo != null ? descriptionInfo.getDescription() : null;
            if (description == null) {
                description = "";
            }
            // Yields null when the bean has no voucher info. Otherwise the row has its terms and
            // use-now button hidden, and its expiry replaced by the raw expire day.
            VoucherItem voucherItemFromBeanWithExpiry = VoucherItem.Companion.fromBeanWithExpiry(resources, voucherPackageDetailBean.getVoucherInfo());
            List<String> termsAndConditions = voucherPackageDetailBean.getTermsAndConditions();
            // A present terms list is stored as the same list object, not copied; a missing one
            // becomes a new empty list.
            List<String> arrayList = termsAndConditions == null ? new ArrayList<>() : termsAndConditions;
            NumberFormatUtil numberFormatUtil = NumberFormatUtil.INSTANCE;
            VoucherPackagePaymentInfo voucherPaymentInfo = voucherPackageDetailBean.getVoucherPaymentInfo();
            // The discount amount becomes the model's amount and the payment info's amount becomes
            // originalAmount, both as two-decimal strings from formatTwoDecimals.
            String strFormatTwoDecimals = numberFormatUtil.formatTwoDecimals(voucherPaymentInfo != null ? voucherPaymentInfo.getDiscountAmount() : null);
            VoucherPackagePaymentInfo voucherPaymentInfo2 = voucherPackageDetailBean.getVoucherPaymentInfo();
            String strFormatTwoDecimals2 = numberFormatUtil.formatTwoDecimals(voucherPaymentInfo2 != null ? voucherPaymentInfo2.getAmount() : null);
            VoucherPackagePaymentInfo voucherPaymentInfo3 = voucherPackageDetailBean.getVoucherPaymentInfo();
            String currencySign = voucherPaymentInfo3 != null ? voucherPaymentInfo3.getCurrencySign() : null;
            if (currencySign == null) {
                currencySign = "";
            }

            String link = voucherPackageDetailBean.getLink();
            String str = link == null ? "" : link;
            VoucherPackageImgInfoBean imgInfo = voucherPackageDetailBean.getImgInfo();
            String background = imgInfo != null ? imgInfo.getBackground() : null;
            VoucherPackageImgInfoBean imgInfo2 = voucherPackageDetailBean.getImgInfo();
            // icon takes the image info's float background, not a separate icon value; both it and
            // background stay null when the image info is absent.
            return new VoucherPackageDetailModel(title, description, voucherItemFromBeanWithExpiry, arrayList, strFormatTwoDecimals, strFormatTwoDecimals2, currencySign, str, background, imgInfo2 != null ? imgInfo2.getFloatBackground() : null);
        }
    }
}
