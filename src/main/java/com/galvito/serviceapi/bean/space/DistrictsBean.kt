/*
 * Pairs a district's display name with its identifier.
 */
package com.galvito.serviceapi.bean.space

data class DistrictsBean(
    val districtName: String?,
    val districtId: String?
)
