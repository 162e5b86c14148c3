/*
 * Carries a score, an optional NpsSatisfaction and a question, and round-trips them through an
 * Android Parcel; the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.galvito.serviceapi.bean.nps

import android.os.Parcel
import android.os.Parcelable

data class NpsBean(
    val score: String?,
    val satisfaction: NpsSatisfaction?,
    val question: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else NpsSatisfaction.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        // A 1/0 flag comes before the enum name so a null satisfaction reads back as null instead
        // of reaching valueOf.
        satisfaction?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NpsBean> {
        override fun createFromParcel(parcel: Parcel): NpsBean {
            return NpsBean(parcel)
        }

        override fun newArray(size: Int): Array<NpsBean?> {
            return arrayOfNulls(size)
        }
    }
}
