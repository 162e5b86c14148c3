/*
 * Groups filter items under a name and a type string.
 */
package com.galvito.serviceapi.bean.space

data class FilterContentBean(
    val name: String?,
    val type: String?,
    val items: List<FilterItemsBean>?
)
