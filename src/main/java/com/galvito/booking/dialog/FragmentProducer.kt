/*
 * Wraps an already created Fragment as a no-argument function that returns that same instance on
 * every call.
 */
package com.galvito.booking.dialog

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
