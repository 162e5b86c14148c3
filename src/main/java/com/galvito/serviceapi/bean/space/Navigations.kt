/*
 * Holds a navigation entry's name, description and icon string, each nullable.
 */
package com.galvito.serviceapi.bean.space

data class Navigations(
    val name: String?,
    val description: String?,
    val icon: String?,
) {
}
