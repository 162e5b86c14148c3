package com.galvito.serviceapi.bean.product

import android.os.Parcel
import android.os.Parcelable

/**
 * A unit of a product (ProductBean.units). No code reads any of its values, so it carries none.
 */
class UnitBean : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    class Creator : Parcelable.Creator<UnitBean> {
        override fun createFromParcel(parcel: Parcel): UnitBean {
            return UnitBean()
        }

        override fun newArray(size: Int): Array<UnitBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitBean> = Creator()
    }
}
