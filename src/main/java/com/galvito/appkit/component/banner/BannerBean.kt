package com.galvito.appkit.component.banner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A picture of a banner or gallery, with what tapping it does. */
@Parcelize
data class BannerBean(
    val bannerImg: String = "",
    val bannerUrl: String = "",
    val bannerId: String = "",
    val actionType: String = "",
    val content: String = "",
    val buttonType: String = "",
    val buttonText: String = ""
) : Parcelable
