/*
 * Holds an invite count, its limit and an optional history.
 */
package com.galvito.serviceapi.bean.visit

data class InviteBean(
    val inviteNumber: Int,
    val inviteLimit: Int,
    val inviteHistoryList: List<String>?
)
