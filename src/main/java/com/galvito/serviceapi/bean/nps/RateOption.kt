/*
 * Pairs an option key with its content text; either may be null.
 */
package com.galvito.serviceapi.bean.nps

data class RateOption(
    val option: String?,
    val optionContent: String?
)
