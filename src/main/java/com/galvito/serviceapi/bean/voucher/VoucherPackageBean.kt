/*
 * Immutable record for one voucher bundle: its display name, icons, description lines and image,
 * amounts as BigDecimal, currency, plus order, purchase time, status and expiry, each field
 * nullable.
 */
package com.galvito.serviceapi.bean.voucher

import java.math.BigDecimal

data class VoucherPackageBean(
    val voucherBundleId: String?,
    val name: String?,
    val icon: List<String>?,
    val description: List<String>?,
    val amount: BigDecimal?,
    val discountAmount: BigDecimal?,
    val voucherImg: String?,
    val currency: String?,
    val currencySign: String?,
    val orderId: String?,
    val purchasedAt: String?,
    val status: String?,
    val expirationDate: String?,
)
