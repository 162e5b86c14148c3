/*
 * Describes one item of a push message and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Strings are written
 * directly. Each other nullable field is preceded by an int flag, 0 for null and 1 for present,
 * with the value following only when present. The nested path and params use their own
 * writeToParcel and CREATOR.
 */
package com.galvito.serviceapi.bean.notification

import android.os.Parcel
import android.os.Parcelable

data class PushItemBean(
    val version: String?,
    val versionCode: Int?,
    val path: ARouterBean?,
    val action: ActionType?,
    val link: String?,
    var jumpWay: String?,
    val params: PushParamsBean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(version)
        // For example, versionCode 5 writes 1 and then 5, while null writes only 0.
        if (versionCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(versionCode)
        }
        if (path == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            path.writeToParcel(out, flags)
        }
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by name, so reading uses valueOf, which throws if the name is not
            // an ActionType constant.
            out.writeString(action.name)
        }
        out.writeString(link)
        out.writeString(jumpWay)
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushItemBean> =
            object : Parcelable.Creator<PushItemBean> {
                override fun createFromParcel(parcel: Parcel): PushItemBean {
                    // Kotlin evaluates the arguments left to right, and each flag is read before
                    // its value, so the reads follow the write order exactly.
                    return PushItemBean(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else ARouterBean.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ActionType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PushParamsBean.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<PushItemBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
