package com.galvito.serviceapi.bean.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The body of a booking: the inventory, the time range (checkin/checkout) and who pays. */
@Parcelize
data class BookingRequestBean(
    var profileId: String? = null,
    var profileType: String? = null,
    val inventoryId: String? = null,
    var paymentMethodId: String? = null,
    val checkin: String? = null,
    val checkout: String? = null,
    val notes: String? = null,
    var voucherId: String? = null,
    val useNow: Boolean = false
) : Parcelable
