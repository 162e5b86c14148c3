/*
 * Describes one rating category with comment and necessary flags and OptionBean entries, each
 * carrying a score.
 */
package com.galvito.serviceapi.bean.nps

data class RateCategoryBean(
    val category: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val comment: Boolean?,
    val necessary: Boolean?,
    val options: List<OptionBean>?
)
