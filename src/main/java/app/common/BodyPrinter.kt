package app.common

import okhttp3.RequestBody
import okio.Buffer

/** A request body as text, for the network log. */
object BodyPrinter {
    fun bodyToString(body: RequestBody): String = Buffer().also { body.writeTo(it) }.readUtf8()
}
