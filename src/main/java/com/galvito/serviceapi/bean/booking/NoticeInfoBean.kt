/*
 * Holds notice display fields; only roundingRadius is mutable, and it defaults to 0 when omitted.
 */
package com.galvito.serviceapi.bean.booking

data class NoticeInfoBean(
    val display: Boolean?,
    val content: String?,
    val jumpUrl: String?,
    val type: String?,
    val backgroundImg: String?,
    val actionType: String?,
    var roundingRadius: Int? = 0,
)
