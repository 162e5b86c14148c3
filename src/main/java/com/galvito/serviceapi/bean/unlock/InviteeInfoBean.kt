/*
 * Wraps a single non-null account id string for an invitee.
 */
package com.galvito.serviceapi.bean.unlock

data class InviteeInfoBean(
    val accountId: String
)
