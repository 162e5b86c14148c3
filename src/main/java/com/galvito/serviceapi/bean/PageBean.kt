package com.galvito.serviceapi.bean

/**
 * One page of a paged list answer: the items, whether more follow, the offset to ask for next and the total count
 * (offset and total come as strings).
 */
data class PageBean<T>(
    val items: List<T>? = null,
    val hasNext: Boolean? = null,
    val offset: String? = null,
    val total: String? = null
)
