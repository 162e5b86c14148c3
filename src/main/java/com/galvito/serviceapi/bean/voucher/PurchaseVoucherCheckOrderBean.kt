/*
 * Carries an order-check result, with an optional nested payment, through an Android Parcel.
 * writeToParcel writes the four strings, then a presence flag, then the payment's own fields.
 * createFromParcel reads them back in the same order and hands the payment to
 * PurchaseVoucherPaymentBean.CREATOR when the flag is nonzero.
 */
package com.galvito.serviceapi.bean.voucher

import android.os.Parcel
import android.os.Parcelable

data class PurchaseVoucherCheckOrderBean(
    var voucherBundleId: String?,
    val status: String?,
    val title: String?,
    val message: String?,
    val payment: PurchaseVoucherPaymentBean?
) : Parcelable {

    /**
     * The order of these writes is the parcel format, so createFromParcel must read in exactly
     * this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(voucherBundleId)
        out.writeString(status)
        out.writeString(title)
        out.writeString(message)
        // A leading int flag marks whether a payment follows
        if (payment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseVoucherCheckOrderBean> {
        override fun createFromParcel(parcel: Parcel): PurchaseVoucherCheckOrderBean {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A
            // flag of 0 gives a null payment.
            return PurchaseVoucherCheckOrderBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PurchaseVoucherPaymentBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PurchaseVoucherCheckOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
