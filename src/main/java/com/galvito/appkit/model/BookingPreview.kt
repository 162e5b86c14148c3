package com.galvito.appkit.model

import android.os.Parcelable
import com.galvito.serviceapi.bean.booking.BookingRequestBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.payment.PaymentPreviewBean
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/** What a booking will be, handed to the payment sheet in its arguments: the request, who pays, the amount, the
 *  date range (duration) and length (totalDuration) shown, the voucher, and the payment preview once asked for. */
@Parcelize
data class BookingPreview(
    val bookingRequest: BookingRequestBean? = null,
    var method: PaymentMethodBean? = null,
    val currency: String? = null,
    val amount: BigDecimal? = null,
    val duration: String? = null,
    val totalDuration: String? = null,
    var voucherId: String? = null,
    var noVoucher: Boolean = false,
    var useNowVoucherId: String? = null,
    var paymentPreview: PaymentPreviewBean? = null
) : Parcelable
