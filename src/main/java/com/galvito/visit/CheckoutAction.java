/*
 * A zero-argument callback handed to the checkout prompt. When invoked, it logs a checkout click
 * and then asks the on-going fragment's view model to check out.
 */
package com.galvito.visit;

import app.shared.kit.analytics.Analytics;
import app.shared.visit.viewmodel.OnGoingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckoutAction extends Lambda implements Function0<Unit> {
    public final OnGoingFragment fragment;

    public CheckoutAction(OnGoingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        runCheckout();
        return Unit.INSTANCE;
    }

    public final void runCheckout() {
        // The click is logged before the view model is called, so it is recorded whatever the
        // checkout then does.
        Analytics.track(Analytics.INSTANCE, "myvisit_click_checkout", null, 2, null);
        // The static accessor returns the fragment's lazily created view model.
        OnGoingViewModel viewModel = OnGoingFragment.getViewModelOf(fragment);
        viewModel.checkout();
    }
}
