package com.galvito.appkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Asks the Locations tab to show a category and space type (posted on LiveEventBus "refreshLocation"). */
@Parcelize
data class SpaceEvent(
    val spaceCategory: String? = null,
    val spaceType: String? = null,
    val changeToList: Boolean = false,
    val openWalkInDialog: Boolean = false,
    val viewAll: Boolean = false
) : Parcelable
