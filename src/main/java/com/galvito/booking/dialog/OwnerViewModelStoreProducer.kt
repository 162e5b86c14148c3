package com.galvito.booking.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 */
internal class OwnerViewModelStoreProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
