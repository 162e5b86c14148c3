/*
 * Carries one amenity and flattens it into an Android Parcel; writing and reading must keep the
 * same field order.
 */
package com.galvito.serviceapi.bean.space

import android.os.Parcel
import android.os.Parcelable

data class AmenityBean(
    val id: String?,
    val name: String?,
    val icon: String?,
    val paid: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the contract createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        // presence flag first, then the value when present
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paid) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<AmenityBean> {

        override fun createFromParcel(parcel: Parcel): AmenityBean {
            // A zero flag yields null without reading a value int; flags 1 then 0 give paid false.
            return AmenityBean(
                id = parcel.readString(),
                name = parcel.readString(),
                icon = parcel.readString(),
                paid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AmenityBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, where Android looks up the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AmenityBean> = Creator()
    }
}
