/*
 * Invoking it calls the fragment view model's booking with two nulls.
 */
package com.galvito.booking.dialog

class ResetAction(private val fragment: DateAndTimePickerDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.booking(null, null)
    }
}
