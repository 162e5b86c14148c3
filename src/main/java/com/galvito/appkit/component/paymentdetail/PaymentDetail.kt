package com.galvito.appkit.component.paymentdetail

import android.os.Parcelable
import app.util.NumberFormatUtil
import com.galvito.serviceapi.bean.order.Details
import kotlinx.parcelize.Parcelize

/** A line of a payment's breakdown: what it is for and its signed amount. */
@Parcelize
data class PaymentDetail(val name: String, val description: String, val amount: String) : Parcelable {

    class Factory {
        fun fromDetails(details: List<Details>?): List<PaymentDetail> = details?.map {
            PaymentDetail(it.name ?: "", it.description ?: "",
                "${it.sign ?: ""}${it.currency ?: ""} ${NumberFormatUtil.INSTANCE.formatTwoDecimals(it.amount)}")
        } ?: emptyList()
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
