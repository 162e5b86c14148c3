/*
 * Ties a numeric id and optional Inventory to two required key strings.
 */
package com.galvito.serviceapi.bean.unlock

data class KeyCardList(
    val id: Int,
    val inventory: Inventory?,
    val digitalKey: String,
    val externalKeyCardId: String
)
