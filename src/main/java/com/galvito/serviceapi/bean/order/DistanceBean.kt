/*
 * Wraps a nullable remote-checkout flag and parcels it as ints, with a presence marker so null,
 * true and false all round-trip.
 */
package com.galvito.serviceapi.bean.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DistanceBean(val canRemoteCheckout:Boolean?):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
    // A leading 1 marks a present value, a lone 0 marks null
    canRemoteCheckout?.let {
        out.writeInt(1)
        out.writeInt(if(it) 1 else 0)
    } ?: run {
        out.writeInt(0)
    }
    }

    class Creator : Parcelable.Creator<DistanceBean> {
        override fun createFromParcel(parcel: Parcel): DistanceBean {
            // A zero marker means null and nothing more is read; otherwise the next int is the
            // flag, so 1,1 yields true and 1,0 yields false.
            return DistanceBean(
                    parcel.readInt().takeIf { it!=0 }?.let { parcel.readInt() !=0 }
                    )
        }

        override fun newArray(size: Int): Array<DistanceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistanceBean> = Creator()
    }
}
