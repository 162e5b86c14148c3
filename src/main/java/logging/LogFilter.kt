package logging

/** Decides which log lines [Logger] writes. */
abstract class LogFilter {
    abstract fun shouldLog(level: Int, tag: String?): Boolean
}
