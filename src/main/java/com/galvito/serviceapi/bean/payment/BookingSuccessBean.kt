package com.galvito.serviceapi.bean.payment

import android.os.Parcelable
import app.util.NumberFormatUtil
import com.galvito.serviceapi.bean.visit.VisitBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import kotlinx.parcelize.Parcelize

/** What the booking (or payment) success screen shows of a visit (its inventory, day, time range, amount and notes) and reports to attribution. */
@Parcelize
data class BookingSuccessBean(
    var title: String? = null,
    val bookingName: String? = null,
    val bookingDate: String? = null,
    val bookingTime: String? = null,
    val currency: String? = null,
    val currencyLogo: String? = null,
    val amount: String? = null,
    val notes: String? = null,
    val orderId: String? = null,
    val bookingId: String? = null,
    val productType: String? = null,
) : Parcelable {
    companion object {
        @JvmStatic
        fun convert(visit: VisitBean?, timeRange: String?, date: String?) = BookingSuccessBean(
            null, visit?.inventory?.name ?: visit?.inventoryName, date, timeRange,
            visit?.currency, visit?.currencySign, NumberFormatUtil.INSTANCE.formatMoney(visit?.amount),
            visit?.bookingNotice, visit?.orderId, visit?.bookingId, visit?.inventoryTypeEnum
        )

        @JvmStatic
        fun convert(detail: VisitDetailBean?, timeRange: String?, date: String?) = BookingSuccessBean(
            null, detail?.inventory?.name, date, timeRange,
            detail?.order?.currency, detail?.order?.currencySign, NumberFormatUtil.INSTANCE.formatMoney(detail?.order?.amount),
            detail?.booking?.notes, detail?.order?.id, detail?.booking?.id, detail?.inventory?.type?.name
        )
    }
}
