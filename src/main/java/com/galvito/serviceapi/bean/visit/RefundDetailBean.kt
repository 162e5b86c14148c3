package com.galvito.serviceapi.bean.visit

import com.galvito.serviceapi.bean.space.SpaceBean
import java.math.BigDecimal

/**
 * @Desc 退款详情
 */
data class RefundDetailBean(
    val id: String?,
    // 订单信息
    val order: VisitBean?,
    // 空间信息
    val space: SpaceBean?,
    // 退款原因列表
    val refundReasons: List<RefundReasonBean>?,
    // 原始退款状态
    val refundStatus: String?,
    // 退款状态
    val status: RefundStatus?,
    // 退款方式
    val refundPaymentComment: String?,
    // 退款金额
    val refundAmount: BigDecimal?,
    // 拒绝退款原因
    val reviewComments: String?,
    // 退款原因
    val refundReason: String?,
    // 退款原因描述
    val detailReason: String?,
    // 离场时间
    val exitTime: String?,
    // 申请退款金额
    val applyRefundAmount: String?,
    // 退款的描述
    val description: String?,
    // 退款凭证 图片urls
    val image: List<String>?,
    // 接收退款结果邮箱
    val email: String?
)
