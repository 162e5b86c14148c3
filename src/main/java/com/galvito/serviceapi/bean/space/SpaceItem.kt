/*
 * Carries one page of space entries with paging fields, and lets Android parcel it. writeToParcel
 * and createFromParcel must agree field by field. Each nullable field is written as a presence int
 * (0 for null, 1 for present) followed by its value, in the order items, hasNext, offset, total.
 */
package com.galvito.serviceapi.bean.space

import android.os.Parcel
import android.os.Parcelable

data class SpaceItem(
    val items: List<SpaceBean>?,
    val hasNext: Boolean?,
    val offset: Int?,
    val total: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many SpaceBean records follow, and each
            // element writes its own fields inline.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (hasNext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNext) 1 else 0)
        }

        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }

        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    companion object CREATOR : Parcelable.Creator<SpaceItem> {
        override fun createFromParcel(parcel: Parcel): SpaceItem {
            // Reads in exactly the write order, so a list of two beans arrives as 1, then 2, then
            // each bean's fields.
            val items: ArrayList<SpaceBean>? = if (parcel.readInt() != 0) {
                val itemCount = parcel.readInt()
                val inList = ArrayList<SpaceBean>(itemCount)
                for (i in 0 until itemCount) {
                    val item = SpaceBean.CREATOR.createFromParcel(parcel)
                    inList.add(item)
                }
                inList
            } else {
                null
            }

            // The first readInt is the presence flag and the second is the value, so a stored
            // false comes back from 1, 0 as false.
            val hasNext: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val offset: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val total: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            return SpaceItem(items, hasNext, offset, total)
        }

        override fun newArray(size: Int): Array<SpaceItem?> {
            return arrayOfNulls(size)
        }
    }
}
