package loading

import android.view.View
import android.view.ViewGroup
import app.task.PendingTask

/** A loading placeholder shown above a screen's content until the content's data has come (or failed). */
class LoadingDisposable(private val parent: ViewGroup, private val loadingView: View) : PendingTask {

    /** Whether the placeholder is still shown. */
    fun isRetryable(): Boolean = loadingView.parent != null

    fun dispose() {
        parent.removeView(loadingView)
    }

    override fun cancel() = dispose()
}
