/*
 * Describes one time slot by its date and time text plus an availability flag, and parcels it for
 * Android with a presence int for the nullable Boolean.
 */
package com.galvito.serviceapi.bean.space

import android.os.Parcel
import android.os.Parcelable

data class TimeSlotBean(
    val date: String?,
    val time: String?,
    val available: Boolean?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(time)
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TimeSlotBean> {
        override fun createFromParcel(parcel: Parcel): TimeSlotBean {
            return TimeSlotBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TimeSlotBean?> {
            return arrayOfNulls(size)
        }
    }
}
