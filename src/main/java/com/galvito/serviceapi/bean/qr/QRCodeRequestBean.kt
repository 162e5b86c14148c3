package com.galvito.serviceapi.bean.qr

/** The body asking for a check-in or check-out QR code for a visit. */
data class QRCodeRequestBean(
    val source: String? = null,
    val type: QRCodeBean.QRCodeType? = null,
    val paymentMethodId: String? = null,
    val profileId: String? = null,
    val profileType: String? = null,
    val visitId: String? = null
)
