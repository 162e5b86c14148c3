package com.galvito.enterprise.model

import android.os.Parcelable
import com.galvito.serviceapi.bean.enterprise.IndividualBusinessProfileBean
import kotlinx.parcelize.Parcelize

/** An individual business profile: its name, payment method, receipt e-mail and frequencies. */
@Parcelize
data class IndividualBusinessProfileModel(
    val profileId: String? = null,
    val profileName: String? = null,
    val profileType: String? = null,
    val paymentMethodName: String? = null,
    val email: String? = null,
    val emailVerifyStatus: Int? = null,
    val receiptFrequencies: List<ReceiveReceiptsOptionsModel>? = null,
) : Parcelable {
    val receiptsSummary get() = buildReceiptsSummary(receiptFrequencies)

    companion object {
        @JvmStatic
        fun fromBean(bean: IndividualBusinessProfileBean) = IndividualBusinessProfileModel(
            bean.profileId, bean.profileName, bean.profileType, bean.paymentMethodName, bean.email,
            bean.emailVerifyStatus?.toIntOrNull(), ReceiveReceiptsOptionsModel.fromBeans(bean.receiptFrequencies)
        )

        /** The names of the chosen frequencies, joined. */
        @JvmStatic
        fun buildReceiptsSummary(options: List<ReceiveReceiptsOptionsModel>?) =
            options.orEmpty().filter { it.status == 1 }.joinToString(", ") { it.frequencyName }
    }
}
