/*
 * Holds a refund amount, a BigDecimal rate and a formatted message; only id is mutable.
 */
package com.galvito.serviceapi.bean.booking

import com.galvito.serviceapi.bean.common.ChargeBean
import java.math.BigDecimal

data class RefundBean(
    var id:String?,//id
    val refundAmount:ChargeBean?,// refundAmount
    val refundRate:BigDecimal?,
    val messageFormatted:String?,
)
