/*
 * Pairs a nullable refund check reason with an optional message.
 */
package com.galvito.serviceapi.bean.visit

data class RefundCheckReasonBean(
    val status: CheckReason?,
    val message: String?
)
