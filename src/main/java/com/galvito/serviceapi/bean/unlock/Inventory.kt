/*
 * Pairs an inventory's id and name with a space id, all nullable.
 */
package com.galvito.serviceapi.bean.unlock

data class Inventory(
    val id: String?,
    val name: String?,
    val spaceId: String?
)
