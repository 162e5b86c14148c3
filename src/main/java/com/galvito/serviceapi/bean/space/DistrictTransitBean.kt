package com.galvito.serviceapi.bean.space

/**
 *@Description 商圈、地铁传参
 */
data class DistrictTransitBean(
    val districts: List<DistrictsBean>?,
    val transits: List<TransitBean>?
)
