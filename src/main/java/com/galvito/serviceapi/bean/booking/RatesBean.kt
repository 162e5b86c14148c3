/*
 * Holds rate data for a time range and writes it to a Parcel by hand. writeToParcel writes
 * timeRange first, then for each charge a 0 or 1 presence flag followed by that charge's own
 * parcel data. Creator reads the same sequence back in the same order, so the two methods must
 * change together.
 */
package com.galvito.serviceapi.bean.booking

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.common.ChargeBean

data class RatesBean(
    val timeRange: String?,
    val originalPerMinuteCharge: ChargeBean?,
    val perMinuteCharge: ChargeBean?,
    val totalCharge: TotalChargeBean?,
) : Parcelable {

    /**
     * Returns 0 because no field carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timeRange)
        // A null originalPerMinuteCharge writes only 0, so the reader skips ChargeBean parsing for
        // it.
        if (originalPerMinuteCharge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            originalPerMinuteCharge.writeToParcel(out, flags)
        }
        if (perMinuteCharge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            perMinuteCharge.writeToParcel(out, flags)
        }
        if (totalCharge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            totalCharge.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<RatesBean> {
        override fun createFromParcel(parcel: Parcel): RatesBean {
            // Kotlin evaluates these arguments left to right, which matches the write order;
            // swapping two would misread the stream.
            return RatesBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ChargeBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ChargeBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TotalChargeBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RatesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatesBean> = Creator()
    }
}
