package com.galvito.enterprise.model

import android.os.Parcelable
import com.galvito.serviceapi.bean.enterprise.CreateIndividualBusinessProfileBean
import com.galvito.serviceapi.bean.enterprise.ReceiptsOptionsBean
import kotlinx.parcelize.Parcelize

/** A receipt frequency the user may choose (status 1: receipts are sent at that frequency). */
@Parcelize
data class ReceiveReceiptsOptionsModel(
    val frequencyTypeField: String? = null,
    val frequencyNameField: String = "",
    var statusField: Int = 0,
) : Parcelable {
    val frequencyType get() = frequencyTypeField
    val frequencyName get() = frequencyNameField
    var status
        get() = statusField
        set(value) { statusField = value }

    companion object {
        /** The body of a profile's receipt frequencies, from the chosen options. */
        @JvmStatic
        fun fromOptions(options: List<ReceiveReceiptsOptionsModel>?) = CreateIndividualBusinessProfileBean(
            receiptFrequencies = options?.map { ReceiptsOptionsBean(it.frequencyType, it.frequencyName, it.status) }
        )

        @JvmStatic
        fun fromBeans(beans: List<ReceiptsOptionsBean>?) =
            beans?.map { ReceiveReceiptsOptionsModel(it.frequencyType, it.frequencyName ?: "", it.status) } ?: listOf()
    }
}

/** The receipt options handed to the options screen. */
@Parcelize
data class ReceiptOptionsBodyModel(val receipts: List<ReceiveReceiptsOptionsModel>? = null) : Parcelable
