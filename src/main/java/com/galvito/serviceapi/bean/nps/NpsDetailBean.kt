/*
 * Holds a title, an optional list of NpsBean entries and an optional show flag, all written into a
 * Parcel; each list element is written and read by NpsBean's own writeToParcel and
 * createFromParcel.
 */
package com.galvito.serviceapi.bean.nps

import android.os.Parcel
import android.os.Parcelable

data class NpsDetailBean(
    val title: String?,
    val scores: List<NpsBean>?,
    val show: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NpsBean.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Layout is a presence flag, then a count, then each entry: two entries write 1, 2, bean,
        // bean, while null writes only 0.
        scores?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (bean in it) {
                bean.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // Stored as a presence flag plus 1 or 0, so null, false and true stay distinct.
        show?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NpsDetailBean> {
        override fun createFromParcel(parcel: Parcel): NpsDetailBean {
            return NpsDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<NpsDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
