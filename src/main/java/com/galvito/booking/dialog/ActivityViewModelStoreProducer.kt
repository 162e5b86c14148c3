package com.galvito.booking.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the activity hosting [fragment].
 */
internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
  () -> ViewModelStore {

  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
