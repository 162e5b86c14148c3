/*
 * Carries a rating status and score through Android parcels, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package com.galvito.serviceapi.bean.visit

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RateRecordBean(
    val status: RateRecordStatus?,
    val score: BigDecimal?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // a leading 0/1 flag marks whether the status is present
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        // The score is written with Java serialization, so a null score reads back as null.
        out.writeSerializable(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RateRecordBean> {
        override fun createFromParcel(parcel: Parcel): RateRecordBean {
            // Reads the presence flag first, and only a nonzero flag is followed by a status name,
            // which valueOf resolves.
            return RateRecordBean(
                if (parcel.readInt() == 0) null else RateRecordStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<RateRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateRecordBean> = Creator()
    }
}
