/*
 * Carries a visit order's payment breakdown across Android parcels: currency, total, payment
 * method, detail lines, support entries, the minimumChange and dailyCap texts, and whether to show
 * each. The nested Factory builds it from an OrderDetailBean, using DisplayFormatter and
 * NumberFormatUtil for text and the PaymentMethod, PaymentDetail and Support factories for nested
 * data. writeToParcel and ParcelCreator must keep the same field order, because the parcel carries
 * no field names. Of the fields, only details can be reassigned after construction.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.appkit.component.paymentdetail.PaymentDetail;
import com.galvito.appkit.component.support.Support;
import com.galvito.serviceapi.bean.order.Details;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.order.Payment;

import app.display.DisplayFormatter;
import app.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitPaymentDetail implements Parcelable {
    public final String currency;
    public final String dailyCap;
    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction, and
     * equals and hashCode read its current value, so replacing it changes both.
     */
    public List<PaymentDetail> details;
    public final boolean isShowDailyCap;
    public final boolean isShowMinimumCharge;
    /**
     * Filled from the factory's second argument, with null turned into an empty string.
     */
    public final String minimumChange;
    public final PaymentMethod paymentMethod;
    public final List<Support> supports;
    public final String totalAmount;
    public static final Factory FACTORY = new Factory(null);
    public static final Parcelable.Creator<VisitPaymentDetail> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<VisitPaymentDetail> {
        @Override
        public final VisitPaymentDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: currency and totalAmount, then the payment
            // method's own fields, then each list as a count followed by that many entries.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            PaymentMethod createFromParcel = PaymentMethod.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // Each entry is read with this class's class loader so the nested Parcelable
                // element types can be resolved.
                arrayList.add(parcel.readParcelable(VisitPaymentDetail.class.getClassLoader()));
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                arrayList2.add(parcel.readParcelable(VisitPaymentDetail.class.getClassLoader()));
            }
            // The last four values are minimumChange, dailyCap and the two flags, and any non-zero
            // int is read as true.
            return new VisitPaymentDetail(readString, readString2, createFromParcel, arrayList, arrayList2, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final VisitPaymentDetail[] newArray(int i) {
            return new VisitPaymentDetail[i];
        }
    }

    /**
     * Every parameter except the two flags is null-checked and fails at once, so both the parcel
     * path and the factory path must supply non-null values.
     */
    public VisitPaymentDetail(String str, String str2, PaymentMethod paymentMethod2, List<PaymentDetail> list, List<Support> list2, String str3, String str4, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "currency");
        Intrinsics.checkNotNullParameter(str2, "totalAmount");
        Intrinsics.checkNotNullParameter(paymentMethod2, "paymentMethod");
        Intrinsics.checkNotNullParameter(list, "details");
        Intrinsics.checkNotNullParameter(list2, "supports");
        Intrinsics.checkNotNullParameter(str3, "minimumChange");
        Intrinsics.checkNotNullParameter(str4, "dailyCap");
        this.currency = str;
        this.totalAmount = str2;
        this.paymentMethod = paymentMethod2;
        this.details = list;
        this.supports = list2;
        this.minimumChange = str3;
        this.dailyCap = str4;
        this.isShowMinimumCharge = z;
        this.isShowDailyCap = z2;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDailyCap() {
        return this.dailyCap;
    }

    public final List<PaymentDetail> getDetails() {
        return this.details;
    }

    public final String getMinimumChange() {
        return this.minimumChange;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final List<Support> getSupports() {
        return this.supports;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final boolean isShowDailyCap() {
        return this.isShowDailyCap;
    }

    public final boolean isShowMinimumCharge() {
        return this.isShowMinimumCharge;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.currency);
        parcel.writeString(this.totalAmount);
        // The payment method writes its fields inline rather than as a nested parcelable, which
        // pairs with PaymentMethod.CREATOR.createFromParcel on the read side.
        this.paymentMethod.writeToParcel(parcel, i);
        List<PaymentDetail> list = this.details;
        // The size goes first so the reader knows how many parcelables follow; an empty list
        // writes only 0.
        parcel.writeInt(list.size());
        for (PaymentDetail writeParcelable : list) {
            parcel.writeParcelable(writeParcelable, i);
        }
        List<Support> list2 = this.supports;
        parcel.writeInt(list2.size());
        for (Support writeParcelable2 : list2) {
            parcel.writeParcelable(writeParcelable2, i);
        }
        parcel.writeString(this.minimumChange);
        parcel.writeString(this.dailyCap);
        // Booleans travel as 1 or 0 ints, which the creator turns back with a non-zero test.
        parcel.writeInt(this.isShowMinimumCharge ? 1 : 0);
        parcel.writeInt(this.isShowDailyCap ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitPaymentDetail)) {
            return false;
        }
        VisitPaymentDetail visitPaymentDetail = (VisitPaymentDetail) obj;
        return Intrinsics.areEqual(this.currency, visitPaymentDetail.currency) && Intrinsics.areEqual(this.totalAmount, visitPaymentDetail.totalAmount) && Intrinsics.areEqual(this.paymentMethod, visitPaymentDetail.paymentMethod) && Intrinsics.areEqual(this.details, visitPaymentDetail.details) && Intrinsics.areEqual(this.supports, visitPaymentDetail.supports) && Intrinsics.areEqual(this.minimumChange, visitPaymentDetail.minimumChange) && Intrinsics.areEqual(this.dailyCap, visitPaymentDetail.dailyCap) && this.isShowMinimumCharge == visitPaymentDetail.isShowMinimumCharge && this.isShowDailyCap == visitPaymentDetail.isShowDailyCap;
    }

    @Override
    public int hashCode() {
        // Seven reference fields are folded with the 31 multiplier, leaving hashCode already
        // multiplied by 31. Each flag then adds 1 or 0, giving (hashCode + 1) * 31 + 1 with both
        // flags true and hashCode * 31 with both false.
        int hashCode = ((((((((((((this.currency.hashCode() * 31) + this.totalAmount.hashCode()) * 31) + this.paymentMethod.hashCode()) * 31) + this.details.hashCode()) * 31) + this.supports.hashCode()) * 31) + this.minimumChange.hashCode()) * 31) + this.dailyCap.hashCode()) * 31;
        boolean z = this.isShowMinimumCharge;
        int i = 1;
        int i2 = (hashCode + (z ? 1 : 0)) * 31;
        boolean z2 = this.isShowDailyCap;
        if (!z2) {
            i = 0;
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return "VisitPaymentDetail(currency=" + this.currency + ", totalAmount=" + this.totalAmount + ", paymentMethod=" + this.paymentMethod + ", details=" + this.details + ", supports=" + this.supports + ", minimumChange=" + this.minimumChange + ", dailyCap=" + this.dailyCap + ", isShowMinimumCharge=" + this.isShowMinimumCharge + ", isShowDailyCap=" + this.isShowDailyCap + ")";
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null bean is allowed because every lookup is guarded: the nested factories then
         * receive null, and str and str2 become empty strings when null. The two flags take the
         * bean's payment values when present and false otherwise.
         */
        public final VisitPaymentDetail createFromBean(OrderDetailBean orderDetailBean, String str, String str2) {
            List<Details> list;
            DisplayFormatter displayFormatter = DisplayFormatter.INSTANCE;
            String nullToEmpty = displayFormatter.nullToEmpty(orderDetailBean != null ? orderDetailBean.getCurrency() : null);
            NumberFormatUtil instance = NumberFormatUtil.INSTANCE;
            // The amount is formatted to two decimals on its own; the currency is kept in a
            // separate field rather than joined here.
            String totalAmount = instance.formatTwoDecimals(orderDetailBean != null ? orderDetailBean.getAmountToBePaid() : null);
            PaymentMethod paymentMethod = PaymentMethod.factory.fromPayment(orderDetailBean != null ? orderDetailBean.getPayment() : null);
            PaymentDetail.Factory detailFactory = PaymentDetail.FACTORY;
            Payment payment = orderDetailBean != null ? orderDetailBean.getPayment() : null;
            if (payment != null) {
                list = payment.getDetails();
            } else {
                list = null;
            }
            List<PaymentDetail> paymentDetails = detailFactory.fromDetails(list);
            List<Support> supports = Support.FACTORY.fromSupports(orderDetailBean != null ? orderDetailBean.getSupports() : null);
            Boolean bool = Boolean.FALSE;
            Payment minimumChargePayment;
            Boolean showMinimumCharge;
            // The flag takes showMinimumCharge's value only when the bean, its payment and that
            // value are all present; any missing link falls back to false, and the daily-cap flag
            // below follows the same chain.
            boolean isShowMinimumCharge = (orderDetailBean != null && (minimumChargePayment = orderDetailBean.getPayment()) != null && (showMinimumCharge = minimumChargePayment.getShowMinimumCharge()) != null) ? showMinimumCharge : bool.booleanValue();
            Payment dailyCapPayment;
            Boolean showDailyCap;
            boolean isShowDailyCap = (orderDetailBean != null && (dailyCapPayment = orderDetailBean.getPayment()) != null && (showDailyCap = dailyCapPayment.getShowDailyCap()) != null) ? showDailyCap : bool.booleanValue();
            return new VisitPaymentDetail(nullToEmpty, totalAmount, paymentMethod, paymentDetails, supports, str == null ? "" : str, str2 == null ? "" : str2, isShowMinimumCharge, isShowDailyCap);
        }
    }
}
