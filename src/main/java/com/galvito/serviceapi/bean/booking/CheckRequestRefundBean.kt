/*
 * Carries a refund check's status, message and email, each possibly null.
 */
package com.galvito.serviceapi.bean.booking

data class CheckRequestRefundBean(
    val status: CheckStatus?,
    val message: String?,
    val email: String?
)
