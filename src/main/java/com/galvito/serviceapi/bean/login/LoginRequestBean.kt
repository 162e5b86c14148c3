/*
 * Login request data; the mutable grantType, nonce and signature stay out of equals and hashCode.
 */
package com.galvito.serviceapi.bean.login

data class LoginRequestBean constructor(
    val mobile: String,
    val countryCode: String,
    val smsCode: String? = null
) {
    var grantType: String? = null
    var nonce: String? = null
    var signature: String? = null
}
