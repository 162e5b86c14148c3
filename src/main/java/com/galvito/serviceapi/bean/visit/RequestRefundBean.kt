package com.galvito.serviceapi.bean.visit

/**
 * @Desc 请求退款 bean
 */
data class RequestRefundBean(
    val orderId: String?,
    val spaceId: String?,
    val reasonId: String?,
    val refundAmount: String?,
    val exitTime:String?,
    val detailReason: String?,
    val description:String?,
    val image: List<String>?,
    val email:String?
)
