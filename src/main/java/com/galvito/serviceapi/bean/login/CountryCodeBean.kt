/*
 * Mutable, parcelable record of one country's identifiers, phone code, name, index and flag.
 */
package com.galvito.serviceapi.bean.login

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Lint's ParcelCreator warning is suppressed because Parcelize generates the CREATOR that lint
 * does not see; all seven fields must be passed, though any may be null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CountryCodeBean(
    var id: String?,
    var uuid: String?,
    var countryCode: String?,
    var phoneCode: String?,
    var countryName: String?,
    var countryIndex: String?,
    var countryFlag: String?
) : Parcelable
