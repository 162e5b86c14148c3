/*
 * Carries payment details, alone or nested inside PurchaseVoucherCheckOrderBean's parcel. The
 * strings and the two BigDecimal amounts are written in declaration order, with the amounts going
 * through Java serialization. createFromParcel reads them back in that same order.
 */
package com.galvito.serviceapi.bean.voucher

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PurchaseVoucherPaymentBean(
    val currencySign: String?,
    val currency: String?,
    val amount: BigDecimal?,
    val orderId: String?,
    val amountToBePaid: BigDecimal?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencySign)
        out.writeString(currency)
        // Parcel has no BigDecimal method, so both amounts go through writeSerializable.
        out.writeSerializable(amount)
        out.writeString(orderId)
        out.writeSerializable(amountToBePaid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseVoucherPaymentBean> {
        override fun createFromParcel(parcel: Parcel): PurchaseVoucherPaymentBean {
            // Each read result is cast back to BigDecimal?, so reading out of order would
            // misassign fields or fail a cast.
            return PurchaseVoucherPaymentBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<PurchaseVoucherPaymentBean?> {
            return arrayOfNulls(size)
        }
    }
}
