/*
 * Callback that returns the fragment it was built with, on every call.
 */
package com.galvito.home.main

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
