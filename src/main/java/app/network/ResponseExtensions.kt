@file:JvmName("ResponseExtensions")

package app.network

import retrofit2.Response

/** [ResponseExtensionsKt.unwrapOrThrow] as the extension that Kotlin callers use. */
fun <T> Response<T>.unwrapOrThrow(): T? = ResponseExtensionsKt.unwrapOrThrow(this)
