/*
 * Carries a visit's refund option, refund status text and RefundStatus enum across a Parcel. The
 * enum is written as a flag followed by its constant name only when present, and createFromParcel
 * checks the flag before reading the name.
 */
package com.galvito.serviceapi.bean.booking

import android.os.Parcel
import android.os.Parcelable

data class VisitRefundBean(
    val refundOption: String?,
    val refundStatus: String?,
    val status: RefundStatus?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(refundOption)
            writeString(refundStatus)
            // A null status writes only 0, while a set status writes 1 and then its name.
            status?.let {
                writeInt(1)
                writeString(status.name)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitRefundBean> {
        override fun createFromParcel(parcel: Parcel): VisitRefundBean {
            return parcel.run {
                VisitRefundBean(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else RefundStatus.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<VisitRefundBean?> {
            return arrayOfNulls(size)
        }
    }
}
