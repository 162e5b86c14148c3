/*
 * Describes a subdivision by its code, name, minimum charge, currency, time zone, coordinates and
 * selection state.
 */
package com.galvito.serviceapi.bean.space

import java.math.BigDecimal

data class SubdivisionBean(
    val code: String?,
    val name: String?,
    val minimumCharge: BigDecimal?,
    val selected: Boolean?,
    val timeZone: String?,
    val currency: String?,
    val latitude: Double?,
    val longitude: Double?
)
