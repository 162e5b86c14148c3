// Stand-in for Firebase Crashlytics (crash reporting, not served here): reports go to the device log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var userId = ""

    fun setUserId(id: String) {
        userId = id
    }

    fun recordException(throwable: Throwable) {
        Log.e("Crashlytics", "user $userId", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
