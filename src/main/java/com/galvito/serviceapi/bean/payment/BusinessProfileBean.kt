package com.galvito.serviceapi.bean.payment

/** The user's business profiles. */
data class BusinessProfileBean(
    val businessProfiles: List<ProfileBean>? = null
)
