/*
 * Holds eight optional hour strings, some for today and some general, and flattens them into a
 * Parcel in field order. The nested Creator, published as the static CREATOR field, reads them
 * back in that same order to rebuild an equal instance.
 */
package com.galvito.serviceapi.bean.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 营业时间
 *
 */
@SuppressLint("ParcelCreator")
data class OpeningHoursBean(
    val todayOpeningHours: String?,
    val todayServiceHours: String?,
    val openingHours: String?,
    val serviceHours: String?,
    val today: String?,
    val regular: String?,
    val todayAcHours: String?,
    val acHours: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All eight strings are written by position with no tags. A new field must be added here and
     * in createFromParcel at the same position, or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(todayOpeningHours)
        out.writeString(todayServiceHours)
        out.writeString(openingHours)
        out.writeString(serviceHours)
        out.writeString(today)
        out.writeString(regular)
        out.writeString(todayAcHours)
        out.writeString(acHours)
    }

    class Creator : Parcelable.Creator<com.galvito.serviceapi.bean.product.OpeningHoursBean> {
        override fun createFromParcel(parcel: Parcel): com.galvito.serviceapi.bean.product.OpeningHoursBean {
            return com.galvito.serviceapi.bean.product.OpeningHoursBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<com.galvito.serviceapi.bean.product.OpeningHoursBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.galvito.serviceapi.bean.product.OpeningHoursBean> =
            com.galvito.serviceapi.bean.product.OpeningHoursBean.Creator()
    }
}
