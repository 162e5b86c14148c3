/*
 * Holds one filter option: its value, booking and lock flags, icon URLs and nested hot items, all
 * nullable.
 */
package com.galvito.serviceapi.bean.space

data class FilterItemBean(
        val name: String?,
        val value: String?,
        val bookable: Boolean?,
        val locked: Boolean?,
        val comingSoon: Boolean?,
        val iconUrl: String?,
        val subIconUrl: String?,
        val subGrayIconUrl: String?,
        val items: List<FilterHotItemBean>?
) {
}
