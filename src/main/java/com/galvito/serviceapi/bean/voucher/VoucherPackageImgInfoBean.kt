/*
 * Holds a voucher package's optional title, description, background and float background strings.
 */
package com.galvito.serviceapi.bean.voucher

data class VoucherPackageImgInfoBean(
    val title: String?,
    val background: String?,
    val description: String?,
    val floatBackground: String?
)
