/*
 * Collects one order's detail parts: image info, voucher, terms list, payment info and link, each
 * optional.
 */
package com.galvito.serviceapi.bean.voucher

data class VoucherPackageDetailBean(
    val orderId: String?,
    val imgInfo: VoucherPackageImgInfoBean?,
    val voucherInfo: VoucherBean?,
    val termsAndConditions: List<String>?,
    val voucherPaymentInfo: VoucherPackagePaymentInfo?,
    val link: String?
)
