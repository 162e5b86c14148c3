/*
 * A zero-argument callback that returns the ViewModelStore of whatever owner the given producer
 * yields. OnGoingFragment passes it to createViewModelLazy as the store producer.
 */
package com.galvito.visit;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner is produced again on every call rather than cached, so the store always comes
        // from the owner current at that moment.
        ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
        return viewModelStore;
    }
}
