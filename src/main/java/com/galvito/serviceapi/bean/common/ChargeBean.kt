/*
 * Holds a price as an amount, a currency and a currency sign, all nullable, and passes it through
 * an Android Parcel, written and read back field by field in one fixed order.
 */
package com.galvito.serviceapi.bean.common

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 价格封装类
 */
@SuppressLint("ParcelCreator")
data class ChargeBean(val amount: BigDecimal?, val currency: String?, val currencySign: String?) :
        Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(amount)
            writeString(currency)
            writeString(currencySign)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeBean> = object : Parcelable.Creator<ChargeBean> {
            override fun createFromParcel(parcel: Parcel) = ChargeBean(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ChargeBean>(size)
        }
    }
}
