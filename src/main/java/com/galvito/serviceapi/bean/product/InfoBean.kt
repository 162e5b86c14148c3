/*
 * Carries four optional strings describing a product and lets them pass through a Parcel.
 * writeToParcel flattens them in field order, and the nested Creator, exposed as CREATOR, rebuilds
 * an instance by reading them back in that same order.
 */
package com.galvito.serviceapi.bean.product

import android.os.Parcel
import android.os.Parcelable

data class InfoBean(
    val name: String?,
    val description: String?,
    val address: String?,
    val icon: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in by position with no tags, so this order must match createFromParcel. Swapping
     * two writes would silently swap those fields on read. Null values come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(address)
        out.writeString(icon)
    }

    class Creator : Parcelable.Creator<com.galvito.serviceapi.bean.product.InfoBean> {
        override fun createFromParcel(parcel: Parcel): com.galvito.serviceapi.bean.product.InfoBean {
            return com.galvito.serviceapi.bean.product.InfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<com.galvito.serviceapi.bean.product.InfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.galvito.serviceapi.bean.product.InfoBean> =
            com.galvito.serviceapi.bean.product.InfoBean.Creator()
    }
}
