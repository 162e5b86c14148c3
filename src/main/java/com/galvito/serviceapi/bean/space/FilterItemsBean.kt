/*
 * Holds a filter entry that pairs a key and name with a search value.
 */
package com.galvito.serviceapi.bean.space

data class FilterItemsBean(
       val key: String?,
       val name: String?,
       val searchValue: String?
) {
}
