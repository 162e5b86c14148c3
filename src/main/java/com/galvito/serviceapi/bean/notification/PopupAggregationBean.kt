/*
 * Bundles an advert popup, an auto-checkout notification and a pending order; unlike the other
 * beans here, every field is non-null.
 */
package com.galvito.serviceapi.bean.notification

import com.galvito.serviceapi.bean.order.PendingOrderBean

data class PopupAggregationBean(
    val advertPopupInfoVO: AdvertPopupInfo,
    val autoCheckoutNotificationVO: NotificationBean,
    val pendingOrderVOV3: PendingOrderBean
)
