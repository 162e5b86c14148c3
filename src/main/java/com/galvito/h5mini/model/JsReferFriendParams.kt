/*
 * Holds a single optional country code, kept from renaming by @Keep.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep

@Keep
data class JsReferFriendParams(
    val countryCode: String?
)
