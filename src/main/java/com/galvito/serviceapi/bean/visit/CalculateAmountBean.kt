/*
 * Pairs a nullable BigDecimal amount with its currency and sign.
 */
package com.galvito.serviceapi.bean.visit

import java.math.BigDecimal

data class CalculateAmountBean(
    val currency: String?,
    val currencySign: String?,
    val amount: BigDecimal?
)
