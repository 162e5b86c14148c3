/*
 * Holds a booking's price summary with every field nullable: totals, discount, unit prices,
 * currency, duration, a promo-bar flag and rates.
 */
package com.galvito.serviceapi.bean.booking

import java.math.BigDecimal

data class BookingSummaryBean(
  val totalAmount: BigDecimal?,
  val currency: String?,
  val currencySign: String?,
  val discount: BigDecimal?,
  val originTotal: BigDecimal?,
  val priceUnit: BigDecimal?,
  val discountPriceUnit: BigDecimal?,
  val duration: String?,
  val durationUnit: String?,
  val showPromoBar:Boolean?,
  val rate:RatesBean?
)
