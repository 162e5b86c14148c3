/*
 * Adapts a producer of a ViewModelStoreOwner into a Kotlin Function0 that returns that owner's
 * ViewModelStore, so it can serve as the store argument of createViewModelLazy. The producer is
 * called on every invoke, and no owner or store is kept here.
 */
package com.galvito.space.main;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides a [ViewModelStore] associated with the [ViewModelStoreOwner] produced by [ownerProducer]
 */
public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // A null store fails the Kotlin non-null check with an exception naming the expression,
        // instead of handing null to the view-model lazy.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
