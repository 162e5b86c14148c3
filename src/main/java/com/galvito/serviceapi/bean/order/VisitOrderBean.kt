/*
 * Wraps a mutable, nullable list of PendingOrderBean entries.
 */
package com.galvito.serviceapi.bean.order

data class VisitOrderBean(
    var items: MutableList<PendingOrderBean>?
)
