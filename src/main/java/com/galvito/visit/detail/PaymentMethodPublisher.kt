/*
 * Posts each payment method bean it receives to observers of the "selectPaymentMethod" event-bus
 * key.
 */
package com.galvito.visit.detail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.serviceapi.bean.payment.PaymentMethodBean

object PaymentMethodPublisher : (PaymentMethodBean) -> Unit {
    override fun invoke(it: PaymentMethodBean) {
        LiveEventBus.get<PaymentMethodBean>("selectPaymentMethod").post(it)
    }
}
