/*
 * Makes three nullable enum values Parcelable. Each is written as a presence flag and, when
 * present, its constant name, then read back in the same order.
 */
package com.galvito.serviceapi.bean.notification

import android.os.Parcel
import android.os.Parcelable

import com.galvito.serviceapi.bean.space.CategoryType

data class LocationBean constructor(
    val showType: LocationType?,
    val category: CategoryType?,
    val workSpace: WorkSpaceType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and no name follows, and flag 1 is followed by the constant's name. A
        // null showType therefore writes a single int.
        if (showType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(showType.name)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(category.name)
        }
        if (workSpace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(workSpace.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationBean> {
        override fun createFromParcel(parcel: Parcel): LocationBean {
            // Each argument reads its flag and, only when the flag is nonzero, the name. valueOf
            // throws if the name matches no constant of the current enum.
            return LocationBean(
                if (parcel.readInt() == 0) null else LocationType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CategoryType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else WorkSpaceType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LocationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationBean> = Creator()
    }
}
