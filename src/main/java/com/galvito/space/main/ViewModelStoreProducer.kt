/*
 * Turns a lambda returning a ViewModelStoreOwner into a store producer, resolving the owner only
 * when invoked.
 */
package com.galvito.space.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
