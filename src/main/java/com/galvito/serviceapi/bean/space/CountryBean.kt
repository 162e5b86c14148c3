/*
 * Describes a country with its currency details and subdivision list.
 */
package com.galvito.serviceapi.bean.space

data class CountryBean(
    val countryCode: String?,
    val name: String?,
    val currency: String?,
    val currencySign: String?,
    val subdivisions: List<SubdivisionBean>?
)
