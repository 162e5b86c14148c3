/*
 * Bundles a non-null list of RateBody entries with a nullable order ID.
 */
package com.galvito.serviceapi.bean.nps

data class RateRequestBody(
    val orderId: String?,
    val rate: List<RateBody>
)
