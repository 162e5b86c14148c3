package com.galvito.serviceapi.bean.payment

/**
 * 个人 ProfileBean
 *
 */
data class ProfileBean(
    val name: String? = null,
    val email: String? = null,
    val status: com.galvito.serviceapi.bean.payment.ActivatedStatus? = null,
    val emailVerifyStatus: com.galvito.serviceapi.bean.payment.VerifyStatus? = null,
    val profileId: String? = null,
    val profileType: String? = null,
    val profileTypeFormatted: String? = null,
    val description: String? = null,
    val corporateOwned: Boolean? = null,
    val defaultProfile: Boolean? = null
)
