/*
 * Reacts to a popup's cancel action by asking the location settings prompt to open settings with
 * the stored activity.
 */
package com.galvito.qrcode

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.BasePopup as DialogAction
import app.ui.dialog.PopupActionListener

class SettingsPromptCallback(
    private val prompt: LocationSettingsPrompt,
    private val activity: AppCompatActivity
) : PopupActionListener {
    /**
     * The dialog passed in is not used; every cancel opens settings the same way.
     */
    override fun onCancel(action: DialogAction) {
        prompt.openLocationSettings(activity)
    }
}
