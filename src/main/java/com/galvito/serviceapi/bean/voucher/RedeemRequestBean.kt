/*
 * Redeem request with a required promo code; order, inventory and time zone default to null.
 */
package com.galvito.serviceapi.bean.voucher

data class RedeemRequestBean(val promoCode:String, val orderId:String? = null, val inventoryId:String? = null, val timeZone:String? = null)
