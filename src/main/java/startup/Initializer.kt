package startup

import android.app.Application

/**
 * Start-up work that waits for the main tabs (HomeViewModel.initData calls it once the user is in): the app's
 * background jobs are scheduled from here. None of them is part of the build yet, so there is nothing to start.
 */
object Initializer {
    fun init(app: Application) {
    }
}
