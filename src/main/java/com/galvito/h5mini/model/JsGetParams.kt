/*
 * Nullable values for visibility, title, link, tracking event name and type, kept from renaming by
 * @Keep.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JsGetParams(
    val visible: Boolean?,
    val title: String?,
    val link: String?,
    val trackEventName: String?,
    val type: String?
) : Serializable
