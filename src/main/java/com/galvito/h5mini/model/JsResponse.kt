/*
 * Pairs a nullable invokeId with a nullable result of any type.
 */
package com.galvito.h5mini.model

import androidx.annotation.Keep

/**
 * Keeps shrinkers from removing or renaming this class and its fields.
 */
@Keep
data class JsResponse<T>(val invokeId: String?, val result: T?)
