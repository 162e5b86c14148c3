package com.galvito.serviceapi.bean.product

import android.os.Parcel
import android.os.Parcelable

data class WifiBean(
    val password: String?,
    val ssid: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(ssid)
    }

    class Creator : Parcelable.Creator<WifiBean> {
        override fun createFromParcel(parcel: Parcel): WifiBean {
            return WifiBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WifiBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiBean> = Creator()
    }
}
