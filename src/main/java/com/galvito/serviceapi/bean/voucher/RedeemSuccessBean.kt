/*
 * Redeem success response carrying a single non-null jumpTab string.
 */
package com.galvito.serviceapi.bean.voucher

data class RedeemSuccessBean(
    val jumpTab: String
)
