package com.galvito.appkit.component.amenity

import com.galvito.serviceapi.bean.space.AmenityBean

/** An amenity of a space or inventory. */
data class Amenity(val id: String, val name: String, val icon: String?, val paid: Boolean) {
    companion object {
        fun fromList(beans: List<AmenityBean>?): MutableList<Amenity> =
            beans?.map { Amenity(it.id ?: "", it.name ?: "", it.icon, it.paid ?: false) }?.toMutableList() ?: arrayListOf()
    }
}
