/*
 * Pairs a station's name with its id; both are optional.
 */
package com.galvito.serviceapi.bean.space

data class StationsBean(
    val stationName: String?,
    val stationId: String?
)
