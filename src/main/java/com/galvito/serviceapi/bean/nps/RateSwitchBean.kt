/*
 * Holds a question, its content text and a nullable list of Option choices.
 */
package com.galvito.serviceapi.bean.nps

data class RateSwitchBean(
    val question: String?,
    val questionContent: String?,
    val option: List<Option>?
)
