/*
 * Holds the details of one order (amounts, currency, time span, inventory, voucher, payment and
 * supports) as nullable values, so any field may be missing and readers must check for null.
 */
package com.galvito.serviceapi.bean.order

import android.os.Parcelable
import com.galvito.serviceapi.bean.booking.InventoryBean
import com.galvito.serviceapi.bean.support.SupportBean
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize builds the parcel write and read code from the constructor properties, so each
 * property type, such as OrderStatus and Payment, must itself be one that Parcelize can write.
 */
@Parcelize
data class OrderDetailBean(
        val id: String?,
        val status: OrderStatus?,
        val amount: BigDecimal?,
        val amountToBePaid: BigDecimal?,
        val businessFreeTrial: Boolean?, // 体验
        val currency: String?, // 货币
        val currencySign: String?, // 货币符号
        val beginTime: String?, // 开始时间
        val endTime: String?, // 结束时间
        val durationMinutes: Long?, // 单位一分钟
        val inventory: InventoryBean?,
        val voucher: VoucherDetailBean?, // 优惠券
        val payment: Payment?, // 支付
        val paymentConfirmed: Boolean?, // 确定支付
        val supports: MutableList<SupportBean>?,
        val userId: String?
) : Parcelable
