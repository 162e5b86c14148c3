package com.galvito.serviceapi.bean.notification

import android.os.Parcel
import android.os.Parcelable

data class PushParamsBean(
    val tabBarSelected: TabBarType?,
    val location: LocationBean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tabBarSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(tabBarSelected.name)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushParamsBean> {
        override fun createFromParcel(parcel: Parcel): PushParamsBean {
            return PushParamsBean(
                if (parcel.readInt() == 0) null else TabBarType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else LocationBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PushParamsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushParamsBean> = Creator()
    }
}
