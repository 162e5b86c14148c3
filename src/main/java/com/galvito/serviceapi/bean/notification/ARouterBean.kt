/*
 * Holds two nullable route strings and makes them Parcelable by hand, writing and reading them in
 * the same fixed order.
 */
package com.galvito.serviceapi.bean.notification

import android.os.Parcel
import android.os.Parcelable

data class ARouterBean constructor(
    val android: String?,
    val ios: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(android)
        parcel.writeString(ios)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ARouterBean> {
        override fun createFromParcel(parcel: Parcel): ARouterBean {
            // Reads in write order, android first and then ios; swapping either side would cross
            // the two values.
            return ARouterBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ARouterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ARouterBean> = Creator()
    }
}
