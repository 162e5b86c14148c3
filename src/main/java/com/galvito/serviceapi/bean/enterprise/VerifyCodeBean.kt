/*
 * Holds an invitation code, an email domain and whether email verification is needed.
 */
package com.galvito.serviceapi.bean.enterprise

data class VerifyCodeBean(
    val invitationCode: String? = null,//安全邀请码
    val emailDomain: String? = null,//邮件地址的域名
    val enableEmailVerify: Boolean? = null//是否需要邮箱验证
)
