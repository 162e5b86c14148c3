package com.galvito.visit.detail

class LoadDetailAction(private val activity: VisitDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.getScanCode()?.let {
            activity.openScanCode(it, false)
        }
    }
}
