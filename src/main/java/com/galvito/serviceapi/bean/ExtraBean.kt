/*
 * Parcelable holder for a presigned URL and a download URL, written and read field by field
 * through a hand-written CREATOR.
 */
package com.galvito.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ExtraBean(
    val presignedUrl: String?,
    val downloadUrl: String?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel: presignedUrl first, then
     * downloadUrl, and either may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(presignedUrl)
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraBean> {
        override fun createFromParcel(parcel: Parcel): ExtraBean {
            return ExtraBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraBean?> {
            return arrayOfNulls(size)
        }
    }
}
