/*
 * Holds a booking's original and actual total amounts with currency code and symbol, and flattens
 * them into a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because Parcel fields are read back by position.
 */
package com.galvito.serviceapi.bean.booking

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 预约的费用
 */
data class TotalChargeBean(
    val originCharge: BigDecimal?,// 原始总金额
    val charge: BigDecimal?,// 实际总金额
    val currency: String?,// 货币单位
    val currencySign: String?// 货币符号
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The amounts travel as Serializable objects, and a null amount is written as null and
            // read back as null.
            writeSerializable(originCharge)
            writeSerializable(charge)
            writeString(currency)
            writeString(currencySign)
        }
    }

    companion object CREATOR : Parcelable.Creator<TotalChargeBean> {
        override fun createFromParcel(parcel: Parcel): TotalChargeBean {
            // Reads in the order writeToParcel wrote: two serialized amounts cast back to nullable
            // BigDecimal, then the two strings.
            return TotalChargeBean(
                originCharge = parcel.readSerializable() as BigDecimal?,
                charge = parcel.readSerializable() as BigDecimal?,
                currency = parcel.readString(),
                currencySign = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TotalChargeBean?> {
            return arrayOfNulls(size)
        }
    }
}
