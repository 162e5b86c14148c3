/*
 * An immutable, parcelable value that holds an optional payment method, a nullable selection flag
 * and a type string, with equality and hashing over all three fields. Parcel writing and reading
 * must keep the same field order: the payment method, then a presence int followed by the flag
 * value, then the type.
 */
package com.galvito.payment.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class CardItem implements Parcelable {

    /**
     * Rebuilds items from a parcel by reading the fields in the same order that writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<CardItem> CREATOR = new CardItemCreator();

    public final Boolean isSelect;
    public final PaymentMethodBean paymentMethod;
    public final String type;

    public final PaymentMethodBean getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean getIsSelect() {
        return this.isSelect;
    }

    public CardItem(PaymentMethodBean paymentMethod, Boolean isSelect, String type) {
        this.paymentMethod = paymentMethod;
        this.isSelect = isSelect;
        this.type = type;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public CardItem(PaymentMethodBean paymentMethod, Boolean isSelect, String type, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 7 (bits 1, 2 and 4), which gives a null
        // payment method, Boolean.FALSE for the flag and a null type, so a default item reads as
        // not selected rather than unknown.
        this((mask & 1) != 0 ? null : paymentMethod,
                (mask & 2) != 0 ? Boolean.valueOf(false) : isSelect,
                (mask & 4) != 0 ? null : type);
    }

    public CardItem() {
        this((PaymentMethodBean) null, (Boolean) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public String toString() {
        return "CardItem(paymentMethod=" + this.paymentMethod + ", isSelect=" + this.isSelect + ", type=" + this.type + ")";
    }

    public int hashCode() {
        // Combines the field hashes with multiplier 31, and a null field adds 0, so a default item
        // hashes to the hash of Boolean.FALSE times 31.
        return ((this.paymentMethod != null ? this.paymentMethod.hashCode() : 0) * 31 + (this.isSelect != null ? this.isSelect.hashCode() : 0)) * 31 + (this.type != null ? this.type.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardItem) {
                CardItem item = (CardItem) other;
                // Intrinsics.areEqual treats two nulls as equal, so items whose fields are null in
                // the same places compare equal.
                if (Intrinsics.areEqual(this.paymentMethod, item.paymentMethod) && Intrinsics.areEqual(this.isSelect, item.isSelect) && Intrinsics.areEqual(this.type, item.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(paymentMethod, flags);
        int selectFlag = 0;
        // A null flag is written as a single 0, and a present flag is written as 1 followed by 1
        // for true or 0 for false, so TRUE is written as 1, 1.
        if(isSelect == null) {
            selectFlag = 0;
        } else {
            out.writeInt(1);
            selectFlag = isSelect ? 1 : 0;
        }
        out.writeInt(selectFlag);
        out.writeString(type);
    }

    public static final class CardItemCreator implements Parcelable.Creator<CardItem> {
        public final CardItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence int first and reads a second int as the flag only when the first
            // is non-zero, which matches the one-int or two-int layout written above.
            return new CardItem((PaymentMethodBean) parcel.readParcelable(CardItem.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readString());
        }

        public final CardItem[] newArray(int size) {
            return new CardItem[size];
        }
    }
}
