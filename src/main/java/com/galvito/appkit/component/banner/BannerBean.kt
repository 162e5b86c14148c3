package com.galvito.appkit.component.banner

/** A picture of a banner or gallery, with what tapping it does. */
data class BannerBean(
    val bannerImg: String = "",
    val bannerUrl: String = "",
    val bannerId: String = "",
    val actionType: String = "",
    val content: String = "",
    val buttonType: String = "",
    val buttonText: String = ""
)
