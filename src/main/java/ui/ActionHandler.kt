package ui

import android.os.Handler
import android.os.Looper

/**
 * The resend countdown of the verification-code step: [start] reports the seconds left to [onStatus] once a second,
 * from 60 down to 0; [reset] stops it.
 */
class ActionHandler(private val onStatus: (Int) -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0

    private val tick = object : Runnable {
        override fun run() {
            onStatus(secondsLeft)
            if (secondsLeft-- > 0) handler.postDelayed(this, 1000L)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        secondsLeft = COUNTDOWN_SECONDS
        tick.run()
    }

    fun reset() {
        handler.removeCallbacks(tick)
        secondsLeft = 0
    }

    companion object {
        const val COUNTDOWN_SECONDS = 60
    }
}
