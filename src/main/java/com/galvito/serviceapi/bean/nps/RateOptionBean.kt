/*
 * Pairs a category option key with its content text, both nullable.
 */
package com.galvito.serviceapi.bean.nps

data class RateOptionBean(
    val categoryOption: String?,
    val categoryOptionContent: String?
)
