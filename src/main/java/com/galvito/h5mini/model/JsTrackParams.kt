/*
 * Holds an optional event name and an optional map of event parameters, serializable.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JsTrackParams(val eventName: String?, val params: HashMap<String, Any?>?) : Serializable
