/*
 * Callback that hands each payment status it receives to the home fragment's showPaymentStatus for
 * display.
 */
package com.galvito.home.main

import com.galvito.serviceapi.bean.payment.PaymentStatusBean

class PaymentStatusNotifier(
    private val homeFragment: HomeFragment
) : (PaymentStatusBean) -> Unit {
    override fun invoke(statusBean: PaymentStatusBean) {
        homeFragment.showPaymentStatus(statusBean)
    }
}
