/*
 * Generic filter holding a name, a default value and its item list.
 */
package com.galvito.serviceapi.bean.space

data class CommonFilterBean<T>(
    val name: String?,
    val defaultValue: String?,
    val items: List<T>?
)
