package com.galvito.serviceapi.bean.visit

import com.galvito.serviceapi.bean.booking.InventoryBean
import com.galvito.serviceapi.bean.booking.VisitRefundBean
import com.galvito.serviceapi.bean.space.SpaceBean
import java.math.BigDecimal

/**
 * 我的 回访实例
 *
 */

data class VisitBean(
    val inventory: InventoryBean?,
    val space: SpaceBean?,
    val date: String?,
    val time: String?,
    val startTime: String?,
    val duration: String?,
    val status: String?,
    val statusFormatted: String?,
    val statusStyle: String?,
    val amount: BigDecimal?,
    val amountToBePaid: BigDecimal?,
    val currency: String?,
    val currencySign: String?,
    val bookingId: String?,
    val orderId: String?,
    val allowCancel: Boolean?,
    val hasPassport: Boolean?,
    val needPaid: Boolean?,
    val type: VisitType?,
    val beginTime: String?,
    val endTime: String?,
    val bookingNotice: String?,
    val inventoryName: String?,
    val inventoryTypeEnum: String?,
    val receiptStatus: Boolean?,
    val inviteNumber: Int,
    val hideInvite: Boolean?,
    val refund: VisitRefundBean?,
    val hideReport: Boolean?,
    val reportIssueUrl: String?,
    val rateRecord: RateRecordBean?

)
