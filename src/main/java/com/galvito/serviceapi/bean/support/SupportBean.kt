/*
 * Carries four nullable strings as a Parcelable, where writeToParcel writes them in field order
 * and Creator reads them back by position.
 */
package com.galvito.serviceapi.bean.support

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SupportBean(
    val id: String?,
    val title: String?,
    val link: String?,
    val icon: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, title, link, icon, and createFromParcel must read in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(icon)
    }

    class Creator : Parcelable.Creator<SupportBean> {
        override fun createFromParcel(parcel: Parcel): SupportBean {
            return SupportBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupportBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportBean> = Creator()
    }
}
