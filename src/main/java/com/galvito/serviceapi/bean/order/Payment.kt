/*
 * Holds an order's payment record as a Parcelable: paid times, card, detail entries, payment
 * method and two optional display flags.
 */
package com.galvito.serviceapi.bean.order

import android.os.Parcelable
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
        var paidAt: String?,
        var localPaidAt: String?,
        var card: String?,
        var details: MutableList<Details>?,
        var method: PaymentMethodBean?,
        val showMinimumCharge: Boolean?, // 最低消费
        val showDailyCap: Boolean? // 最高消费
) : Parcelable
