/*
 * One answer: a required score plus options (default null), next question and comment.
 */
package com.galvito.serviceapi.bean.nps

data class RateSwitchBody(
    val question: String?,
    val score: Int,
    val options: List<String>? = null,
    val nextQuestion: String?,
    val comment: String?
)
