package com.galvito.serviceapi.bean.payment

import android.os.Parcelable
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
) : Parcelable
