package com.galvito.serviceapi.bean.product

/**
 * banner
 *
 */
data class Banner(
    var bannerImg: String? = null,
    var bannerUrl: String? = null,
    var bannerId: String? = null,
    var actionType: String? = null,
    var content: String? = null,
    var buttonType: String? = null,
    var buttonText: String? = null
)
