/*
 * Status, message, headers and an untyped body, every field nullable and kept by @Keep.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep

@Keep
data class JsNetworkResult(
    val status: Int?,
    val message: String?,
    val headers: HashMap<String, String>?,
    val body: Any?
)
