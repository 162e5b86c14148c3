package com.galvito.serviceapi.bean.qr

/** A QR code for checking in or out; code is the text the QR image encodes. */
data class QRCodeBean(
    val code: String? = null
) {
    enum class QRCodeType {
        CHECK_IN,
        CHECK_OUT
    }
}
