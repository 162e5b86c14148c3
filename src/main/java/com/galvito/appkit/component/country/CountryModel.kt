package com.galvito.appkit.component.country

import android.os.Parcelable
import com.galvito.serviceapi.bean.space.CountryBean
import kotlinx.parcelize.Parcelize

/**
 * A city (a country's subdivision) that the home page can show spaces of. [countryName] is what the home page keeps
 * as "default_country" and asks banners for, the country's code like [countryCode].
 */
@Parcelize
data class CountryModel(
    val code: String,
    val name: String,
    val countryCode: String?,
    val countryName: String?,
    val latitude: Double?,
    val longitude: Double?,
    var selected: Boolean,
    val currency: String?
) : Parcelable {
    companion object {
        /** The cities of the countries, in the server's order. */
        @JvmStatic
        fun fromList(countries: List<CountryBean>?): List<CountryModel> =
            countries.orEmpty().flatMap { country ->
                country.subdivisions.orEmpty().map { city ->
                    CountryModel(
                        city.code.orEmpty(), city.name.orEmpty(), country.countryCode, country.countryCode,
                        city.latitude, city.longitude, city.selected == true, country.currency
                    )
                }
            }
    }
}
