/*
 * Describes a tag with an id, a name, a style and two display flags, and parcels it for Android.
 * The strings are written directly. The Int and Boolean fields each use a presence int followed by
 * the value. createFromParcel reads them back in the same order, so changing one side without the
 * other shifts every later field.
 */
package com.galvito.serviceapi.bean.space

import android.os.Parcel
import android.os.Parcelable

data class TagBean(
    val id: String?,
    val name: String?,
    val style: Int?,
    val badged: Boolean?,
    val bordered: Boolean?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)

        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(style)
        }

        if (badged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, with true as 1 and false as 0, so a present false writes 1
            // and then 0.
            parcel.writeInt(if (badged) 1 else 0)
        }

        if (bordered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bordered) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            return TagBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }
}
