/*
 * Plain price record with a Double amount and a string time unit.
 */
package com.galvito.serviceapi.bean.order

data class Pricing(
    var currency: String?,
    var price: Double?,
    var time: Int?,
    var timeUnit: String?
)
