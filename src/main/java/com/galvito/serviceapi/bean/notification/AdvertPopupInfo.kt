/*
 * Data holder for an advert popup's text, images, link, type and button styling; every field may
 * be null.
 */
package com.galvito.serviceapi.bean.notification

data class AdvertPopupInfo constructor(
    val advertisingId: String?, val iconImg: String?, val bodyTitle: String?,
    val buttonTitle: String?, val content: String?, val jumpUrl: String?,
    val backgroundImg: String?, val bodyTitleMoney: String?,
    val actionType: String?, val type: String?, val buttonBackgroundColor: String?,
    val buttonTextBold: Boolean?, val buttonTextColor: String?
)
