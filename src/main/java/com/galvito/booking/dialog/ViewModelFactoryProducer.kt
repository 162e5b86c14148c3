/*
 * Each invocation builds and returns a new DateSelector instance.
 */
package com.galvito.booking.dialog

import calendar.DateSelector

object ViewModelFactoryProducer : () -> DateSelector {
    override fun invoke(): DateSelector {
        return DateSelector()
    }
}
