/*
 * Parcelable payment status made of three nullable flags, an optional preset PaymentMethodBean, an
 * optional PayableStatus and two strings. Each nullable non-string field is preceded by a 0/1
 * marker. createFromParcel reads the fields back in exactly the order writeToParcel wrote them.
 */
package com.galvito.serviceapi.bean.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentStatusBean(
        val attached: Boolean?,
        val companyMethodAttached: Boolean?,
        val presetMethod: PaymentMethodBean?,
        val personalPaymentAvailable: Boolean?,
        val status: PayableStatus?,
        val reason: String?,
        val description: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (attached) 1 else 0)
        }
        if (companyMethodAttached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (companyMethodAttached) 1 else 0)
        }
        // The nested bean writes its own data inline after the marker, so its reader must consume
        // exactly that much.
        if (presetMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            presetMethod.writeToParcel(parcel, flags)
        }
        if (personalPaymentAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (personalPaymentAvailable) 1 else 0)
        }
        // The enum is stored by its name, so renaming a PayableStatus constant makes parcels
        // holding the old name fail in valueOf, which throws IllegalArgumentException for an
        // unknown name.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // No marker here: writeString handles null itself, and readString returns it.
        parcel.writeString(reason)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatusBean> {
            override fun createFromParcel(parcel: Parcel): PaymentStatusBean {
                // Arguments run in the written order, matching writeToParcel, so any added field
                // must go at the same place in both.
                return PaymentStatusBean(
                        attached = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        companyMethodAttached = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        presetMethod = if (parcel.readInt() == 0) null else PaymentMethodBean.CREATOR.createFromParcel(parcel),
                        personalPaymentAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        status = if (parcel.readInt() == 0) null else PayableStatus.valueOf(parcel.readString()!!),
                        reason = parcel.readString(),
                        description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentStatusBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
