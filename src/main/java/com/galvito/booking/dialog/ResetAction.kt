package com.galvito.booking.dialog

class ResetAction(private val fragment: DateAndTimePickerDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reset(null, null)
    }
}
