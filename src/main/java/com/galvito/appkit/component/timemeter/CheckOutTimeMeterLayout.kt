package com.galvito.appkit.component.timemeter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/** The check-out sheet's meter: the time spent so far and the amount due, in red when the order is in error. */
class CheckOutTimeMeterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val tvTime = AppCompatTextView(context)
    val tvAmount = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        addView(tvTime)
        addView(tvAmount)
    }

    fun setTime(time: String?) {
        tvTime.text = time
    }

    fun setHighlighted(highlighted: Boolean) {
        val color = if (highlighted) Color.RED else Color.BLACK
        tvTime.setTextColor(color)
        tvAmount.setTextColor(color)
    }
}
