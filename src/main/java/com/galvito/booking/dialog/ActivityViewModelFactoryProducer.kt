package com.galvito.booking.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the activity hosting [fragment].
 */
internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}
