/*
 * Callback taking no arguments that opens the card-add route from the home fragment.
 */
package com.galvito.home.main

import router.Router

class CardAddNavigator(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached when this runs.
        Router.INSTANCE.navigate(homeFragment.requireContext(), null, null, "/payment/cardAdd")
    }
}
