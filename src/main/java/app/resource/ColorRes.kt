package app.resource

import android.content.Context

/** Holds the application context for resolving colour resources, given at start. */
object ColorRes {
    private lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

}
