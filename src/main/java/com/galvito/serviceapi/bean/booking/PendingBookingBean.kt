/*
 * Carries a pending order's id and its price as BigDecimal with a currency.
 */
package com.galvito.serviceapi.bean.booking

import java.math.BigDecimal

data class PendingBookingBean(
    val orderId: String?,
    val price: BigDecimal?,
    val currency: String?
)
