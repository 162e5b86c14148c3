/*
 * Holds a user's profile fields, each nullable and null by default, except email verification,
 * which starts unverified.
 */
package com.galvito.serviceapi.bean.user

import com.galvito.serviceapi.bean.payment.VerifyStatus

data class UserBean(
    val id: String? = null,
    val avatarUrl: String? = null,
    val nickname: String? = null,
    val fullMobile: String? = null,
    val email: String? = null,
    // 邮箱校验
    val emailVerifyStatus: VerifyStatus = VerifyStatus.UNVERIFIED,
    val firstName: String? = null,
    val lastName: String? = null
)
