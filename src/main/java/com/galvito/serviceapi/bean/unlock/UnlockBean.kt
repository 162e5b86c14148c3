/*
 * Wraps a non-null list of KeyCardList entries, which may be empty.
 */
package com.galvito.serviceapi.bean.unlock

data class UnlockBean(
    val keycardList: List<KeyCardList>
)
