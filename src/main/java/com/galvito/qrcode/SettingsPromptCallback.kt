package com.galvito.qrcode

import androidx.appcompat.app.AppCompatActivity
import dialog.DialogAction
import app.ui.dialog.PopupActionListener

class SettingsPromptCallback(
    private val prompt: LocationSettingsPrompt,
    private val activity: AppCompatActivity
) : PopupActionListener {
    override fun onCancel(action: DialogAction) {
        prompt.openLocationSettings(activity)
    }
}
