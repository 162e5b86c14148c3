package com.galvito.serviceapi.bean.payment

import android.os.Parcelable
import com.galvito.serviceapi.bean.visit.VisitBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/** What the booking success screen shows: the space, the inventory booked, its date and time, the notes and the
 *  amount, with the booking's and order's ids. */
@Parcelize
data class BookingSuccessBean(
    var title: String? = null,
    val bookingName: String? = null,
    val bookingDate: String? = null,
    val bookingTime: String? = null,
    val notes: String? = null,
    val currency: String? = null,
    val amount: BigDecimal? = null,
    val bookingId: String? = null,
    val orderId: String? = null
) : Parcelable {
    companion object {
        @JvmStatic
        fun convert(visit: VisitBean?, timeSpan: String?, startDate: String?) = BookingSuccessBean(
            visit?.space?.name, visit?.inventoryName, startDate, timeSpan, null,
            visit?.currencySign ?: visit?.currency, visit?.amountToBePaid ?: visit?.amount, visit?.bookingId, visit?.orderId
        )

        @JvmStatic
        fun convert(detail: VisitDetailBean?, timeRange: String?, bookingTime: String?) = BookingSuccessBean(
            detail?.space?.name, detail?.inventory?.name, bookingTime, timeRange, detail?.booking?.notes,
            detail?.order?.currencySign ?: detail?.order?.currency, detail?.order?.amount, detail?.booking?.id, detail?.order?.id
        )
    }
}
