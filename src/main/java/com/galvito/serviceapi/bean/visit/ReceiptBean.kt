package com.galvito.serviceapi.bean.visit

/**
 * 发票是否显示bean
 * visitReceiptStatus(已入住、已退房后的发票申请)
 * 0： 未激活
 * 1：未开通（已过期，不可再申请开具发票）
 * 2： 可申请
 * 3： 已申请
 * ibpReceiptStatus(已激活、可预订、审核中的发票申请)
 * 0： 未激活
 * 1： 未开通
 * 2： 初始审核-未提交（可编辑、可提交）
 * 3： 初始审核-已提交
 * 4： 初版审核-未提交（可编辑、可提交）
 * 5： 初版审核-已提交
 * 6：已退回审核（可编辑、可提交）
 * 7:终版审核中...（已提交）
 * 8： 2.0单申请电子发票
 */
data class ReceiptBean(
    val status: Int?,
    val email: String?,
    val ibpStatus: Int?
)
