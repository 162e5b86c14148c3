/*
 * Wraps a reload of the inventory filter as a no-argument function, meant as a retry action. It
 * asks the host fragment's view model to reload with the category, space type and voucher id
 * captured when the action was built.
 */
package com.galvito.space.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadCategoryAction extends Lambda implements Function0 {
    public final LocationHostFragment fragment;
    public final String defaultCategory;
    public final String spaceType;
    public final String voucherId;

    public final void loadCategory() {
        // The view model is looked up through the fragment each time the action runs, not when it
        // is created.
        LocationHostFragment.viewModelOf(fragment).loadInventoryFilter(defaultCategory, spaceType, voucherId);
    }
    @Override
    public Object invoke() {
        loadCategory();
        return Unit.INSTANCE;
    }
    public LoadCategoryAction(LocationHostFragment locationHostFragment, String defaultCategory, String spaceType, String voucherId) {
        super(0);
        this.fragment = locationHostFragment;
        this.defaultCategory = defaultCategory;
        this.spaceType = spaceType;
        this.voucherId = voucherId;
    }
}
