/*
 * Tracks the app's activities through lifecycle callbacks: a creation-ordered list of living
 * activities and a count of started ones, whose rise from zero triggers a location request and a
 * visit-detail refresh event. Startup sets the shared instance, then initializes colors, the
 * encrypted-preference context and Lokalise translations before registering callbacks. The
 * companion getters return null until onCreate has run.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import app.display.AppUtils
import app.resource.ColorRes
import app.util.EncryptedPreference
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lokalise.sdk.Lokalise

open class MainApplication : Application() {
    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so it counts started activities
     * that have not stopped yet.
     */
    var activityCount = 0

    companion object {
        var instance: MainApplication? = null
        val resources: Resources?
            get() = instance?.resources

        /**
         * The most recently created activity that is not yet destroyed, which need not be the one
         * in front.
         */
        val topActivity: Activity?
            get() = instance?.activities?.lastOrNull()

        val app: MainApplication?
            get() = instance
    }

    /**
     * Kept in creation order: appended on create and removed on destroy.
     */
    val activities = mutableListOf<Activity>()

    fun addActivity(instance: Activity) {
        activities.add(instance)
    }

    fun removeActivity(instance: Activity) {
        activities.remove(instance)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so code running later in startup can use the companion
        // getters.
        instance = this

        ColorRes.initialize(applicationContext)
        EncryptedPreference.sAppContext = applicationContext

        Lokalise.init(
            this,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )
        Lokalise.isPreRelease = false
        Lokalise.updateTranslations()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                instance: Activity,
                savedInstanceState: Bundle?,
            ) {
                addActivity(instance)
            }

            override fun onActivityDestroyed(instance: Activity) {
                removeActivity(instance)
            }

            override fun onActivityStopped(instance: Activity) {
                activityCount--
            }

            override fun onActivityPaused(instance: Activity) {
            }

            override fun onActivitySaveInstanceState(instance: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(instance: Activity) {
                activityCount++
                if (activityCount == 1) {
                    AppUtils.requestLocationOnOpen(this@MainApplication)
                    LiveEventBus.get<Boolean>("fetchVisitDetail").post(true)
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }
        })
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        // Both the device and the app's target SDK must be 34 or higher; this override handles
        // only the two-argument form.
        return if (Build.VERSION.SDK_INT >= 34 && applicationInfo.targetSdkVersion >= 34) {
            // Android 14+ requires an explicit export flag for runtime-registered receivers.
            super.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            super.registerReceiver(receiver, filter)
        }
    }
}
