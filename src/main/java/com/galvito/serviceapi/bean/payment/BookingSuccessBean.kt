package com.galvito.serviceapi.bean.payment

import android.os.Parcelable
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import kotlinx.parcelize.Parcelize

/** A paid booking as the booking-success page shows it and as its purchase is reported (order, place, time, amount). */
@Parcelize
data class BookingSuccessBean(
    val orderId: String? = null,
    val bookingId: String? = null,
    var title: String? = null,
    val bookingName: String? = null,
    val bookingDate: String? = null,
    val bookingTime: String? = null,
    val currency: String? = null,
    val currencyLogo: String? = null,
    val amount: String? = null,
    val notes: String? = null,
    val productType: String? = null
) : Parcelable {
    companion object {
        @JvmStatic
        fun convert(visit: VisitDetailBean?, dayRange: String?, time: String?) = BookingSuccessBean(
            visit?.order?.id, visit?.booking?.id, visit?.space?.name, visit?.inventory?.name, dayRange, time,
            currency = visit?.order?.currencySign, amount = visit?.order?.amount?.toPlainString(), notes = visit?.booking?.notes
        )
    }
}
