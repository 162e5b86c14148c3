/*
 * When invoked, forwards to the view model's check-out click handler.
 */
package com.galvito.visit.detail

class ReloadAction(private val activity: VisitDetailActivity): () -> Unit {

    override fun invoke() {
        activity.viewModel.onCheckOutClick()
    }
}
