/*
 * Groups SpaceBean entries under a name and key, with a display flag.
 */
package com.galvito.serviceapi.bean.space

data class SearchItem(
        val name: String?,
        val key: String?,
        val showDataFlag: Boolean?, // 是否展示Data
        val items: List<SpaceBean>?

) {
}
