package com.galvito.serviceapi.bean.visit

/**
 * @Desc 退款原因
 */
data class RefundReasonBean(
    val id:String?,
    val name:String?,
    val code: ReasonCode?
)
