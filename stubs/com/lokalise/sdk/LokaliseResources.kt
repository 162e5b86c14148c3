// Stand-in for the Lokalise Android SDK's Resources wrapper (not served here): the app's bundled resources.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources

@Suppress("DEPRECATION")
class LokaliseResources(context: Context) :
    Resources(context.assets, context.resources.displayMetrics, context.resources.configuration)
