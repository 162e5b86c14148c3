/*
 * Parcelable option holding an enum-style frequency key, its display name and an integer status.
 */
package com.galvito.serviceapi.bean.enterprise

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class ReceiptsOptionsBean(
    val frequencyType: String? = null,//枚举字段
    val frequencyName: String? = null,//显示名字
    val status: Int = 0
) : Parcelable
