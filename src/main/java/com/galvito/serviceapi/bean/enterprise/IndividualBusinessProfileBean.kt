package com.galvito.serviceapi.bean.enterprise

/** An individual (payment) business profile as the server sends it. */
data class IndividualBusinessProfileBean(
    val profileId: String? = null,
    val profileName: String? = null,
    val profileType: String? = null,
    val paymentMethodName: String? = null,
    val email: String? = null,
    val emailVerifyStatus: String? = null,
    val receiptFrequencies: List<ReceiptsOptionsBean>? = null
)
