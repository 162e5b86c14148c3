package com.galvito.notification.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header area of the notifications tab, above its category tabs. */
class NotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
