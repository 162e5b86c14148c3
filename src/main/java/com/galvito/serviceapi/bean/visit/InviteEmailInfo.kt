package com.galvito.serviceapi.bean.visit

/**
 * 待发送邀请的信息
 */
data class InviteEmailInfo(
    val orderNumber: String,
    var emailList: List<String>
)
