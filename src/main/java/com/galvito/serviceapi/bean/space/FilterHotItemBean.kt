/*
 * One popular filter entry: display name, key and value to search.
 */
package com.galvito.serviceapi.bean.space

data class FilterHotItemBean(
    val name: String?,
    val key: String?,
    val searchValue:String?
)
