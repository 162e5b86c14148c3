package com.galvito.serviceapi.bean.enterprise

/** The body (and answer) of creating an individual (payment) business profile. */
data class CreateIndividualBusinessProfileBean(
    val profileId: String? = null,
    val email: String? = null,
    val emailVerifyStatus: String? = null,
    val paymentMethodName: String? = null,
    val receiptFrequencies: List<ReceiptsOptionsBean>? = null,
    val profileType: String? = null,
    val profileName: String? = null,
    var orderId: String? = null,
    val paymentMethodId: String? = null
)
