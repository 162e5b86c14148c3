package com.galvito.serviceapi.bean.payment

import android.os.Parcel
import android.os.Parcelable

data class CardBean(
    val logo: String?,
    val last4: String?,
    val brand: String?,
    val expMonth: Int?,
    val expYear: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logo)
        out.writeString(last4)
        out.writeString(brand)
        if (expMonth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expMonth)
        }
        if (expYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expYear)
        }
    }

    class Creator : Parcelable.Creator<CardBean> {
        override fun createFromParcel(parcel: Parcel): CardBean {
            return CardBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CardBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardBean> = Creator()
    }
}
