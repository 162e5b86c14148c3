package com.galvito.qrcode.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvito.app.R

/** Shown on the unlock sheet once the door has opened. */
class WelcomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setText(R.string.unlock_welcome)
    }
}
