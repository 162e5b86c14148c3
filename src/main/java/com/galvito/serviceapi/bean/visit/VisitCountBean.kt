/*
 * Holds four nullable counts, each of which may be null independently of the others.
 */
package com.galvito.serviceapi.bean.visit

data class VisitCountBean(
    val ongoing: Int?,
    val total: Int?,
    val upcoming: Int?,
    val pending: Int?
)
