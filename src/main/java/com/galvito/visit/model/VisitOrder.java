/*
 * Holds one labelled row of a visit's order summary (a title string resource, its display text and
 * an optional button string resource) and carries it across Android parcels. The nested Factory
 * reads a VisitDetailBean and formats the per-minute charge and the amount to pay through
 * DisplayFormatter. It returns the rows in a fixed order: order id, rate, then amount. The amount
 * row gets a button only when the order's user id matches StartupTracker's current user id.
 * ParcelCreator reads the fields in exactly the order writeToParcel writes them.
 */
package com.galvito.visit.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.booking.InventoryBean;
import com.galvito.serviceapi.bean.common.ChargeBean;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;

import app.display.DisplayFormatter;
import app.display.PaymentDialogKt;
import app.resources.StringIds;

import java.util.ArrayList;
import java.util.List;

import startup.StartupTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitOrder implements Parcelable {
    public final int titleResId;
    public final String text;
    /**
     * Null means the row has no button, and both parceling and equality handle that case
     * explicitly.
     */
    public final Integer btResId;
    public static final Factory FACTORY = new Factory(null);
    public static final Parcelable.Creator<VisitOrder> CREATOR = new ParcelCreator();

    public VisitOrder(int i, String str, Integer num) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.titleResId = i;
        this.text = str;
        this.btResId = num;
    }

    public final Integer getBtResId() {
        return this.btResId;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.titleResId);
        parcel.writeString(this.text);
        // 0 marks a missing btResId, otherwise 1 is followed by the value
        Integer num = this.btResId;
        if (num == null) {
            i = 0;
        } else {
            parcel.writeInt(1);
            i = num;
        }
        parcel.writeInt(i);
    }

    /**
     * Default-argument bridge: when bit 4 of the mask is set, the third argument is replaced with
     * null, so a call passing (…, null, 4, null) builds a row with no button.
     */
    public VisitOrder(int i, String str, Integer num, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str, (i2 & 4) != 0 ? null : num);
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
        if (!(obj instanceof VisitOrder)) {
            return false;
        }
        VisitOrder visitOrder = (VisitOrder) obj;
        return this.titleResId == visitOrder.titleResId && Intrinsics.areEqual(this.text, visitOrder.text) && Intrinsics.areEqual(this.btResId, visitOrder.btResId);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination, and a null btResId contributes 0; for example
        // titleResId 2, text "a" (hash 97) and no button give (2*31+97)*31 = 4929.
        int hashCode = ((this.titleResId * 31) + this.text.hashCode()) * 31;
        Integer num = this.btResId;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "VisitOrder(titleResId=" + this.titleResId + ", text=" + this.text + ", btResId=" + this.btResId + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator<VisitOrder> {
        @Override
        public final VisitOrder createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first int read is the presence flag from writeToParcel, and a second int is read
            // as btResId only when that flag is non-zero, so a missing button uses one int and a
            // present one uses two.
            return new VisitOrder(parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final VisitOrder[] newArray(int i) {
            return new VisitOrder[i];
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * visitDetailBean may be null because every lookup is guarded: missing inventory, charge
         * or order data reaches the formatter as null, and an absent order id becomes an empty
         * string. The list always holds three entries.
         */
        public final List<VisitOrder> createOrders(Resources resources, VisitDetailBean visitDetailBean) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            InventoryBean inventory = visitDetailBean != null ? visitDetailBean.getInventory() : null;
            DisplayFormatter displayFormatter = DisplayFormatter.INSTANCE;
            ChargeBean perMinuteCharge = inventory != null ? inventory.getPerMinuteCharge() : null;
            // The charge amount goes through PaymentDialogKt.hoursToMinutes before formatting only
            // when both the charge and its amount exist; otherwise the formatter receives null for
            // it.
            String format = displayFormatter.formatAmount(perMinuteCharge != null ? perMinuteCharge.getCurrency() : null, perMinuteCharge != null && perMinuteCharge.getAmount() != null ? PaymentDialogKt.hoursToMinutes(perMinuteCharge.getAmount()) : null);
            OrderDetailBean order = visitDetailBean != null ? visitDetailBean.getOrder() : null;
            // areEqual treats two nulls as equal, so a missing order user id also matches when the
            // current user id is null.
            boolean isOwner = Intrinsics.areEqual(order != null ? order.getUserId() : null, StartupTracker.INSTANCE.getUserId());
            String format2 = displayFormatter.formatAmount(order != null ? order.getCurrency() : null, order != null ? order.getAmountToBePaid() : null);
            // Owners get the amount button; everyone else gets the same title and text with no
            // button.
            VisitOrder visitOrder = isOwner ? new VisitOrder(StringIds.amountTitle, format2, Integer.valueOf(StringIds.amountButton)) : new VisitOrder(StringIds.amountTitle, format2, null, 4, null);
            List<VisitOrder> arrayList = new ArrayList<>();
            String id2 = order != null ? order.getId() : null;
            arrayList.add(new VisitOrder(StringIds.observeViewModel, id2 == null ? "" : id2, Integer.valueOf(StringIds.orderIdButton)));
            // The rate text is the formatted charge, a single space, then the localized suffix
            // read from resources.
            arrayList.add(new VisitOrder(StringIds.onPriceClick, format + ' ' + resources.getString(StringIds.rateSuffix), null, 4, null));
            arrayList.add(visitOrder);
            return arrayList;
        }
    }
}
