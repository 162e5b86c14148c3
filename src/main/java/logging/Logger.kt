package logging

import android.util.Log

/** The app's log facade over android.util.Log; a [LogFilter] decides what is written (all of it by default). */
object Logger {
    private const val DEFAULT_TAG = "Galvito"
    private var filter: LogFilter? = null
    private var nextTag: String? = null

    @JvmStatic
    fun setFilter(filter: LogFilter?) {
        this.filter = filter
    }

    /** Sets the tag of the next line: `Logger.tag("x").log("...")`. */
    @JvmStatic
    fun tag(tag: String): Logger {
        nextTag = tag
        return this
    }

    @JvmStatic
    fun d(message: String?) = write(Log.DEBUG, message, null)

    @JvmStatic
    fun debug(message: String?) = write(Log.DEBUG, message, null)

    @JvmStatic
    fun log(message: String?) = write(Log.DEBUG, message, null)

    @JvmStatic
    fun info(message: String?) = write(Log.INFO, message, null)

    @JvmStatic
    fun e(message: String?) = write(Log.ERROR, message, null)

    @JvmStatic
    @JvmOverloads
    fun error(message: String?, detail: String? = null, throwable: Throwable? = null) =
        write(Log.ERROR, if (detail == null) message else "$message: $detail", throwable)

    /** Logs a JSON text. */
    @JvmStatic
    fun f(json: String?) = write(Log.DEBUG, json, null)

    private fun write(level: Int, message: String?, throwable: Throwable?) {
        val tag = nextTag ?: DEFAULT_TAG
        nextTag = null
        if (filter?.shouldLog(level, tag) == false) return
        Log.println(level, tag, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}
