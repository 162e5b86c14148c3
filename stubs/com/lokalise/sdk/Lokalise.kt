// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk is not served here). It loads no over-the-air
// translations: the app's bundled strings are used as they are.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    var isPreRelease: Boolean = false

    var isInitialized: Boolean = false
        private set

    fun init(context: Context, sdkToken: String, projectId: String) {
        isInitialized = true
    }

    fun updateTranslations() {}
}
