/*
 * Only score is required; categoryOptions and commentInfo default to null.
 */
package com.galvito.serviceapi.bean.nps

data class RateBody(
    val category: String?,
    val categoryId: Int?,
    val categoryOptions: List<String>? = null,
    val commentInfo: String? = null,
    val score: Int
)
