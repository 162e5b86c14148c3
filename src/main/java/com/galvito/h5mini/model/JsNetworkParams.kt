/*
 * Path, method and a parameter map whose values may be null, all nullable themselves.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JsNetworkParams(
    val path: String?,
    val method: String?,
    val params: HashMap<String, Any?>?
) : Serializable
