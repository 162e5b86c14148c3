/*
 * Pairs an invocation id and type with a payload of type T, which can be reassigned.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JsRequest<T>(
    val invokeId: String?,
    val type: String?,
    var data: T?
) : Serializable
