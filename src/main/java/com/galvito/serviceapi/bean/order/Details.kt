/*
 * Carries a named charge with description, sign, currency and amount, and implements Parcelable so
 * it can pass between Android components inside a Parcel.
 */
package com.galvito.serviceapi.bean.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Details(
        var name: String?,
        var description: String?,
        var sign: String?,
        var currency: String?,
        var amount: BigDecimal?
        ) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(sign)
        out.writeString(currency)
        // BigDecimal has no Parcel primitive, so it is written as a Serializable, and a null
        // amount survives the round trip.
        out.writeSerializable(amount)
    }

    class Creator : Parcelable.Creator<Details> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so reordering either
         * side breaks decoding.
         */
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = Creator()
    }
}
