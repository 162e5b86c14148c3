/*
 * Request body of five optional strings, each defaulting to null so callers set only what applies.
 */
package com.galvito.serviceapi.bean.payment

data class PaymentMethodRequestBean(
        val id: String? = null,
        val paymentMethod: String? = null,
        val profileId: String? = null,
        val profileType: String? = null,
        val voucherId: String? = null
)
