/*
 * Pairs a numeric score with a list of RateOptionBean entries.
 */
package com.galvito.serviceapi.bean.nps

data class OptionBean(
    val rateOption: List<RateOptionBean>?,
    val score: Int?
)
