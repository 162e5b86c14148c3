/*
 * Groups a score, follow-up question fields and a list of RateOption entries.
 */
package com.galvito.serviceapi.bean.nps

data class Option(
    val nextQuestion: String?,
    val nextQuestionContent: String?,
    val score: String?,
    val rateOption: List<RateOption>?
)
