/*
 * Shows the scan code for the view model's order id, unless that id is null.
 */
package com.galvito.visit.detail

class LoadDetailAction(private val activity: VisitDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.orderId?.let {
            activity.showScanCode(it, false)
        }
    }
}
