/*
 * Request to replace an original mobile number and country code with new ones, confirmed by an SMS
 * code.
 */
package com.galvito.serviceapi.bean.login

/**
 * Only the original number and country code must be passed; the rest default to null.
 */
data class ChangeRequestBean(
    val originalMobile: String?,
    val originalCountryCode: String?,
    val newMobile: String? = null,
    val newCountryCode: String? = null,
    val smsCode: String? = null
)
