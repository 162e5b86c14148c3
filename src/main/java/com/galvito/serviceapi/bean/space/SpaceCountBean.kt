/*
 * Wraps a single count value, which defaults to zero when none is given.
 */
package com.galvito.serviceapi.bean.space

data class SpaceCountBean(
    val result: Long = 0
)
