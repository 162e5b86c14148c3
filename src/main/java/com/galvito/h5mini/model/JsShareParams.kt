/*
 * Holds optional share text and a share link as one serializable value.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JsShareParams(val shareContent: String?, val shareLink: String?) : Serializable
