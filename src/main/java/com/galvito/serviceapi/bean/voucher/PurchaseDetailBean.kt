/*
 * Purchase result bundling statuses, voucher and package details, a terms list and a link.
 */
package com.galvito.serviceapi.bean.voucher

data class PurchaseDetailBean(
    val purchaseStatus: String?,
    val voucherInfo: VoucherBean?,
    val voucherStatus: String?,
    val orderDetail: VoucherPackageBean?,
    val termsAndConditions: List<String>?,
    val link: String?
)
