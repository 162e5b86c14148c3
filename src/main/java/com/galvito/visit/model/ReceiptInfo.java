/*
 * Holds the receipt state for one order: a status, an email, an ibpStatus and the order id, all of
 * which may be null. The factory copies the three receipt values from a ReceiptBean, or uses nulls
 * when the bean is null, and always keeps the order id it is given. Nullable integers go into the
 * parcel as a presence flag followed by the value, and the nested creator reads that layout back
 * in the same order.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.visit.ReceiptBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptInfo implements Parcelable {

    public static final ReceiptInfo.ReceiptInfoFactory factory = new ReceiptInfoFactory(null);

    public static final Creator<ReceiptInfo> CREATOR = new ReceiptInfoCreator();
    public final Integer status;
    public final String email;

    public final String getEmail() {
        return this.email;
    }

    public final Integer getIbpStatus() {
        return this.ibpStatus;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer ibpStatus;
    public final String orderId;

    public ReceiptInfo(Integer status, String email, Integer ibpStatus, String orderId) {
        // No field is checked for null, so each may be null, and hashCode and equals handle that.
        this.status = status;
        this.email = email;
        this.ibpStatus = ibpStatus;
        this.orderId = orderId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer value;
        // A null status is written as a single 0 and a present one as 1 followed by its value, so
        // the two cases take one or two ints.
        if ((value = this.status) == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }

        out.writeString(this.email);
        // ibpStatus uses the same flag-then-value layout as status.
        if ((value = this.ibpStatus) == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }

        out.writeString(this.orderId);
    }

    public String toString() {
        return "ReceiptInfo(status=" + this.status + ", email=" + this.email + ", ibpStatus=" + this.ibpStatus + ", orderId=" + this.orderId + ")";
    }

    public int hashCode() {
        Integer intValue = this.status;
        int orderIdHash = 0;
        int statusHash;
        if (intValue != null) {
            statusHash = intValue.hashCode();
        } else {
            statusHash = 0;
        }

        String stringValue = this.email;
        int emailHash;
        if (stringValue != null) {
            emailHash = stringValue.hashCode();
        } else {
            emailHash = 0;
        }

        intValue = this.ibpStatus;
        int ibpStatusHash;
        if (intValue != null) {
            ibpStatusHash = intValue.hashCode();
        } else {
            ibpStatusHash = 0;
        }

        stringValue = this.orderId;
        if (stringValue != null) {
            orderIdHash = stringValue.hashCode();
        }

        // Each null field contributes 0, so an instance with all four fields null hashes to 0.
        return ((statusHash * 31 + emailHash) * 31 + ibpStatusHash) * 31 + orderIdHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReceiptInfo) {
                ReceiptInfo info = (ReceiptInfo)other;
                if (Intrinsics.areEqual(this.status, info.status) && Intrinsics.areEqual(this.email, info.email) && Intrinsics.areEqual(this.ibpStatus, info.ibpStatus) && Intrinsics.areEqual(this.orderId, info.orderId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class ReceiptInfoFactory {
        public ReceiptInfoFactory() {
        }

        public final ReceiptInfo fromBean(String orderId, ReceiptBean bean) {
            // With a null bean only orderId survives; status, email and ibpStatus become null.
            return new ReceiptInfo(bean != null ? bean.getStatus() : null, bean != null ? bean.getEmail() : null, bean != null ? bean.getIbpStatus() : null, orderId);
        }

        public ReceiptInfoFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ReceiptInfoCreator implements Creator<ReceiptInfo> {
        public final ReceiptInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Relies on left-to-right argument evaluation: each flag is read first and its value
            // only when the flag says present. A null status therefore consumes one int and a
            // status of 3 consumes two, which keeps the email and later fields aligned.
            return new ReceiptInfo(parcel.readInt() == 0 ? null : parcel.readInt(),parcel.readString(),parcel.readInt() != 0 ? parcel.readInt() : null,parcel.readString());
        }

        public final ReceiptInfo[] newArray(int size) {
            return new ReceiptInfo[size];
        }
    }
}
