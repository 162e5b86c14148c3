/*
 * Adapts an owner-producing function into one that returns that owner's view model store.
 */
package com.galvito.booking.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on each call, so no owner is cached.
        return ownerProducer().viewModelStore
    }
}
