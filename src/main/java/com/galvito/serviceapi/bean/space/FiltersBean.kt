/*
 * Groups filter content entries under an area name and a showArea string.
 */
package com.galvito.serviceapi.bean.space

data class FiltersBean(
    val showArea: String?,
    val areaName: String?,
    val content: List<FilterContentBean>?
) {
}
