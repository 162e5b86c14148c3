/*
 * Callback that forwards a payment status, possibly null, to the home fragment's view model.
 */
package com.galvito.home.main

import com.galvito.serviceapi.bean.payment.PaymentStatusBean

class PaymentStatusUpdater(
    private val homeFragment: HomeFragment
) : (PaymentStatusBean?) -> Unit {
    override fun invoke(paymentStatusBean: PaymentStatusBean?) {
        // A null status is passed on unchanged, so the view model must handle null.
        homeFragment.viewModel.handlePaymentStatus(paymentStatusBean)
    }
}
