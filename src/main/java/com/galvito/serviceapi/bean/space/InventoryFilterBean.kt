/*
 * Pairs category and capacity filters, holding CategoryBean and FilterItemBean entries.
 */
package com.galvito.serviceapi.bean.space

data class InventoryFilterBean(
        val categoryFilter: CommonFilterBean<CategoryBean>?,
        val capacityFilter: CommonFilterBean<FilterItemBean>?) {
}
