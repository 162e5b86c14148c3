package com.galvito.serviceapi.bean.wechat

import java.io.Serializable

/**
 * 微信支付参数
 */
data class WeChatBean(
    var timeStamp: String?,
    var partnerId: String?,
    var packageValue: String?,
    var prepayId: String?,
    var appId: String?,
    var nonceStr: String?,
    var paySign: String?
): Serializable
