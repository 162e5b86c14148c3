/*
 * Holds four nullable strings, parcelled as plain strings in declaration order.
 */
package com.galvito.serviceapi.bean.nps

import android.os.Parcel
import android.os.Parcelable

data class NpsRequestBean(
    val score: String?,
    val sactisfaction: String?,
    val question: String?,
    val feedBack: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order because Parcel values carry no field names;
     * reordering either side silently swaps values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        parcel.writeString(sactisfaction)
        parcel.writeString(question)
        parcel.writeString(feedBack)
    }

    /**
     * Zero declares that the parcelled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NpsRequestBean> {
        override fun createFromParcel(parcel: Parcel): NpsRequestBean {
            return NpsRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<NpsRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
