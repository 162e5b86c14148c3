package com.galvito.serviceapi.bean.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingBean(
    val id: String?,
    val checkinTime: String?,
    val checkoutTime: String?,
    val duration: String?,
    val notes: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(checkinTime)
        parcel.writeString(checkoutTime)
        parcel.writeString(duration)
        parcel.writeString(notes)
    }

    class Creator : Parcelable.Creator<BookingBean> {
        override fun createFromParcel(parcel: Parcel): BookingBean {
            return BookingBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingBean> = Creator()
    }
}
