/*
 * Parcelable payment preview holding an optional voucher, a currency sign and two BigDecimal
 * amounts. The voucher gets a 0/1 marker followed by its own parcel data. The string and the
 * amounts rely on writeString and writeSerializable, which carry null themselves.
 */
package com.galvito.serviceapi.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import java.math.BigDecimal

data class PaymentPreviewBean(
        val voucher: VoucherDetailBean?,
        val currencySign: String?,
        val amount: BigDecimal?,
        val amountToBePaid: BigDecimal?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (voucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, flags)
        }
        parcel.writeString(currencySign)
        // BigDecimal is Serializable, so it travels through Java serialization and is cast back
        // with as BigDecimal?, which keeps null as null.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(amountToBePaid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentPreviewBean> {
            override fun createFromParcel(parcel: Parcel): PaymentPreviewBean {
                // Kotlin evaluates these arguments in the order written, so this order must match
                // the write order above.
                return PaymentPreviewBean(
                        voucher = if (parcel.readInt() == 0) null else VoucherDetailBean.CREATOR.createFromParcel(parcel),
                        currencySign = parcel.readString(),
                        amount = parcel.readSerializable() as BigDecimal?,
                        amountToBePaid = parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<PaymentPreviewBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
