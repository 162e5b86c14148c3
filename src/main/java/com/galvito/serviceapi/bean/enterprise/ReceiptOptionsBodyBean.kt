package com.galvito.serviceapi.bean.enterprise

/** The body that updates a payment profile's receipt frequencies. */
data class ReceiptOptionsBodyBean(
    val receiptFrequencies: List<ReceiptsOptionsBean>? = null
)
