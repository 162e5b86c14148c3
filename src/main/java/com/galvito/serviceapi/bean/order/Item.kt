/*
 * Holds one order line: its amount, currency, time window, id, product and status.
 */
package com.galvito.serviceapi.bean.order

import java.math.BigDecimal

data class Item(
        var amount: BigDecimal?,
        var beginTime: String?,
        var currency: String?,
        var endTime: String?,
        var id: String?,
        var product: Product?,
        var status: OrderStatus?
        )
