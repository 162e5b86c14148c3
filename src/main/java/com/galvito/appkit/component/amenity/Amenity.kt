package com.galvito.appkit.component.amenity

import android.os.Parcelable
import com.galvito.serviceapi.bean.space.AmenityBean
import kotlinx.parcelize.Parcelize

/** An amenity of a space or inventory. */
@Parcelize
data class Amenity(val id: String, val name: String, val icon: String?, val paid: Boolean) : Parcelable {
    companion object {
        fun fromList(beans: List<AmenityBean>?): MutableList<Amenity> =
            beans?.map { Amenity(it.id ?: "", it.name ?: "", it.icon, it.paid ?: false) }?.toMutableList() ?: arrayListOf()
    }
}
