/*
 * Holds one category's name, comment, required flag, score and content options, all nullable.
 */
package com.galvito.serviceapi.bean.nps

data class RateInfoBean(
    val categoryName: String?,
    val commentInfo: String?,
    val necessary: Boolean?,
    val score: Int?,
    val categoryContentOptions: List<String>?
)
