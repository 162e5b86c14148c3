package app.task

/** Work a screen started (a request, a loading state) that is cancelled when the screen goes away. */
fun interface PendingTask {
    fun cancel()
}
