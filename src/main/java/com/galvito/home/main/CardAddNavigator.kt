package com.galvito.home.main

import navigation.Router

class CardAddNavigator(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        Router.navigate(homeFragment.requireContext(), "/payment/cardAdd")
    }
}
