package com.galvito.serviceapi.bean.payment

import android.os.Parcelable
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import kotlinx.parcelize.Parcelize

/** What the booking-success page shows of a paid visit: its order, place, date, time and amount. */
@Parcelize
data class BookingSuccessBean(
    val orderId: String?,
    val bookingId: String?,
    var title: String?,
    val bookingName: String?,
    val bookingDate: String?,
    val bookingTime: String?,
    val currency: String?,
    val amount: String?,
    val notes: String?
) : Parcelable {
    companion object {
        @JvmStatic
        fun convert(visit: VisitDetailBean?, dayRange: String?, time: String?) = BookingSuccessBean(
            visit?.order?.id, visit?.booking?.id, visit?.space?.name, visit?.inventory?.name, dayRange, time,
            visit?.order?.currencySign, visit?.order?.amount?.toPlainString(), visit?.booking?.notes
        )
    }
}
