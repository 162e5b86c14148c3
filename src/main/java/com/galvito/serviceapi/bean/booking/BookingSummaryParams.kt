/*
 * Groups four optional booking query fields, all private and defaulting to null.
 */
package com.galvito.serviceapi.bean.booking

data class BookingSummaryParams(
  private var inventoryId:String?=null,
  private var checkin:String?=null,
  private var checkout:String?=null,
  private var useNow:Boolean?=null
)
