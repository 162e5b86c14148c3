/*
 * Connects the app to Firebase: Crashlytics receives the user id and recorded exceptions, and
 * Firebase Messaging supplies the push token that getToken uploads to the login API once per new
 * value. The upgrade prompt is built with ListDialog, and its "update now" button hands the config
 * to UpgradeHelper. The init, debug, SDK, push and alias hooks are empty, so the order they are
 * called in has no effect. Persistent state lives in EncryptedPreference keys: policy_accepted,
 * fcm_token and report_fcm_token, and getToken compares the last two to decide whether to upload.
 */
package channel

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.network.ApiServices
import app.network.unwrapOrThrow
import app.ui.dialog.ListDialog
import app.util.EncryptedPreference
import app.util.resolveDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.galvito.router.provider.IChannelModuleProvider
import com.galvito.serviceapi.bean.config.UpgradeBean
import logging.Logger
import startup.StartupTracker
import upgrade.UpgradeHelper
import java.util.concurrent.CountDownLatch

/**
 * ARouter registers this provider under this path so other modules can look it up by path instead
 * of by class.
 */
@Route(
    path = "/channel/provider"
)
class ChannelModuleImpl : IChannelModuleProvider {
    /**
     * Does nothing itself, so choosing "ignore" leaves any dismissal to ListDialog.
     */
    private fun onUpgradeIgnoreClick(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
    }

    /**
     * The config may be null here, because showUpgradeDialog accepts a null config and passes it
     * through unchanged.
     */
    private fun onUpgradeNowClick(activity1: AppCompatActivity, config: UpgradeBean?, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        UpgradeHelper.startUpgrade(activity1, config)
    }

    override fun init(@Suppress("UNUSED_PARAMETER") context: Context?) {
    }

    override fun setDebugMode(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") debug: Boolean) {
    }

    override fun initThirdPartySdks(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") buglyAppId: String, @Suppress("UNUSED_PARAMETER") mapApiKey: String) {
    }

    override fun initPush(@Suppress("UNUSED_PARAMETER") context: Context) {
    }

    override fun bindAlias(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") alia: String) {
    }

    /**
     * Always true; CountryCodeImpl reads this to set isShow on every country code.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    /** Whether the user has accepted the terms and privacy policy (the main module stores the choice). */
    override fun isPolicyAccepted(): Boolean {
        // Reads the flag stored under "policy_accepted", falling back to false when nothing has
        // been stored yet.
        val policyAccepted: Boolean by EncryptedPreference("policy_accepted", false)
        return policyAccepted
    }

    /** Google Play builds start their SDKs at launch: nothing waits for the agreement. */
    override fun handleAgreement(activity: Activity, showDialog: Boolean) {
    }

    /** Overseas numbers: the login screen starts on the configured default area code, not China's. */
    override fun useDefaultAreaCode(): Boolean = true

    /**
     * Shows the upgrade dialog with the title and description from [config],
     * offering an "ignore" and an "update now" button.
     */
    override fun showUpgradeDialog(activity: AppCompatActivity, config: UpgradeBean?) {
        // A null config or null fields give empty strings, so the dialog still shows with only its
        // icon and buttons.
        val title = config?.title ?: ""
        val description = config?.description ?: ""

        val dialogBuilder = ListDialog.Builder(activity).apply {
            setIcon(activity.resolveDrawable(R.drawable.ic_upgrade_dialog))
            setTitle(title)
            setTitleGravity(Gravity.CENTER)
            setMessage(description)
            setMessageGravity(Gravity.CENTER_HORIZONTAL)
            addItem(activity.getString(R.string.dialog_upgrade_ignore)) { dialog, which ->
                onUpgradeIgnoreClick(dialog, which)
            }
            // The accent item is the emphasised choice and starts the upgrade with the same config
            // the dialog was built from.
            addAccentItem(activity.getString(R.string.dialog_upgrade_update_now)) { dialog, which ->
                onUpgradeNowClick(activity, config, dialog, which)
            }
        }

        dialogBuilder.build().show()
    }

    override fun setUserId(userId: String) {
        val analytics = Firebase.crashlytics
        analytics.setUserId(userId)
    }

    override fun reportError(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    /**
     * Waits for the FCM token and uploads it when it differs from the last reported one.
     * Returns true when the reported token is up to date.
     */
    override suspend fun getToken(): Boolean {
        // The count of 1 lets await block the calling thread until the Firebase task listener has
        // run once.
        val latch = CountDownLatch(1)
        // The new token is written to the preference, so it is kept even when a later check
        // returns early.
        var fcmToken: String by EncryptedPreference("fcm_token", "")
        Firebase.messaging.token
            .addOnCompleteListener { task ->
                fcmToken = if (task.isSuccessful) {
                    // A failed task stores an empty token, which the blank check below turns into
                    // a false result.
                    task.result.toString()
                } else {
                    ""
                }
                // Counting down on both branches means a failed task still releases the await.
                latch.countDown()
            }
        latch.await()
        var reportFcmToken: String by EncryptedPreference("report_fcm_token", "")
        Logger.e("----${fcmToken == reportFcmToken}------before--<${fcmToken}>--<${reportFcmToken}>")
        // Runs after the token is stored, so a logged-out user keeps the cached token but nothing
        // is uploaded.
        if (!StartupTracker.instance.isLoggedIn()) return false
        if (fcmToken.isBlank()) return false
        // Example: fcm_token "abc" and report_fcm_token "" upload "abc". The next call finds both
        // equal and returns true without a request.
        if (fcmToken != reportFcmToken) {
            try {
                Logger.e("------upload------after")
                val params = mapOf(
                    Pair("platForm", "Android"),
                    Pair("deviceToken", fcmToken),
                )
                ApiServices.loginApi().registerPushDevice(params).unwrapOrThrow()
                // Saved only after unwrapOrThrow succeeds, so a failed upload leaves the tokens
                // different and the next call tries again.
                reportFcmToken = fcmToken
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
        return true
    }

}
