/*
 * Carries a notification's id, order id, title and body between components by writing the four
 * nullable strings to a Parcel and reading them back in the same order.
 */
package com.galvito.serviceapi.bean.notification

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class NotificationBean constructor(
    val id: String?,
    val orderId: String?,
    val title: String?,
    val body: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationBean> {
        override fun createFromParcel(parcel: Parcel): NotificationBean {
            // Arguments must follow the order used by writeToParcel: id, orderId, title, body.
            // Because all four are strings, a mismatch would silently swap values.
            return NotificationBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBean> = Creator()
    }
}
