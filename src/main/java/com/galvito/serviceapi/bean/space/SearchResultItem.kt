/*
 * Holds one search result: hit content strings, a display flag and an item list.
 */
package com.galvito.serviceapi.bean.space

data class SearchResultItem(
    val hitContent: List<String>?,
    val showDataFlag: Boolean?,
    val items: List<SearchItem>?
)
