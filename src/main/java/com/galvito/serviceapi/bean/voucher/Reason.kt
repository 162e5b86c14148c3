/*
 * Reason details: an optional reason code plus nullable city and profile type.
 */
package com.galvito.serviceapi.bean.voucher

data class Reason(
    val reasonCode: ReasonCode?,
    val cityCode: String?,
    val profileType: String?
)
