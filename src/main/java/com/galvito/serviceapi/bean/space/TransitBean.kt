/*
 * Holds a transit's name, id and optional station list, all nullable.
 */
package com.galvito.serviceapi.bean.space

data class TransitBean(
    val transitName: String?,
    val transitId: String?,
    val stations: List<StationsBean>?
)
