/*
 * Login result holding access, id and refresh tokens, token type, two expiry values, scope,
 * account id and a new-user flag.
 */
package com.galvito.serviceapi.bean.login

/**
 * No field has a default, so each must be given, though any may be null.
 */
data class LoginBean(
    val accessToken: String?,
    val idToken: String?,
    val refreshToken: String?,
    val tokenType: String?, //类型
    val expiredAt: Long?, //token过期时间
    val expireIn: Long?, //token的过期时间
    val scope: String?,
    val accountId: String?, //账号id
    val newUser: Boolean? //是否是新用户
)
