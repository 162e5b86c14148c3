package com.galvito.appkit.component.support

import android.os.Parcelable
import com.galvito.serviceapi.bean.support.SupportBean
import kotlinx.parcelize.Parcelize

/** A support link of a space (help, contact). */
@Parcelize
data class Support(val id: String, val title: String, val link: String, val icon: String?) : Parcelable {

    class Factory {
        fun fromSupports(beans: List<SupportBean>?): List<Support> =
            beans?.map { Support(it.id ?: "", it.title ?: "", it.link ?: "", it.icon) } ?: emptyList()
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
