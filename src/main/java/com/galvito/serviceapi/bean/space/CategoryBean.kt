/*
 * Names one category together with its optional filter of typed items.
 */
package com.galvito.serviceapi.bean.space

data class CategoryBean(
    val name: String?,
    val value: String?,
    val typeFilter: CommonFilterBean<FilterItemBean>?
)
