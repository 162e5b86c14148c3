/*
 * Request body pairing an order id with a voucher id, both nullable.
 */
package com.galvito.serviceapi.bean.voucher

data class ConfirmVoucherRequestBean(
    val orderId: String?,
    val voucherId: String?
)
