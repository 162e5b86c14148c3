package com.galvito.qrcode

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import permission.RationaleHandler
import res.CheckOutColorRes
import res.StringRes

/** The location permission was refused: the unlock page offers the app's settings, where it can be granted. */
class LocationSettingsPrompt(private val page: FragmentUnlockDoor) : RationaleHandler {
    override fun onDenied(activity: FragmentActivity) {
        page.shouldDelay = true
        page.showConfirmDialog(activity, CheckOutColorRes.location_dialog_icon, "",
            activity.getString(StringRes.location_dialog_message),
            activity.getString(StringRes.location_dialog_positive),
            activity.getString(StringRes.dialog_negative),
            SettingsPromptCallback(this, activity as AppCompatActivity))
    }

    fun openLocationSettings(activity: AppCompatActivity) {
        page.settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)))
    }
}
