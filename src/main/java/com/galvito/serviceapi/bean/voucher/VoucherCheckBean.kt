/*
 * Holds the outcome of a voucher check: a nullable result flag and an optional Reason.
 */
package com.galvito.serviceapi.bean.voucher

data class VoucherCheckBean(
    /**
     * 校验结果
     */
    val result: Boolean?,

    /**
     * 可能为空
     */
    val reason: Reason?
)
