/*
 * Optional payment figures: amount and discount as BigDecimal, alongside currency and currency
 * sign strings.
 */
package com.galvito.serviceapi.bean.voucher

import java.math.BigDecimal

data class VoucherPackagePaymentInfo(
    val amount: BigDecimal?,
    val discountAmount: BigDecimal?,
    val currency: String?,
    val currencySign: String?
)
