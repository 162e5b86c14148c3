package com.galvito.widget.time

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ColorRes
import app.util.ViewExtensionsKt2
import timeslot.TimeSlotModel

/** A room's or desk's time slots of the day in a row: each slot coloured by whether it is free, with its time label below. */
class ScheduleTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setAvailableTime(slots: List<TimeSlotModel>?) {
        removeAllViews()
        slots?.forEach { slot ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(View(context).apply {
                    setBackgroundColor(ViewExtensionsKt2.resolveColor(context, if (slot.isAvailable) ColorRes.colorAvailable else ColorRes.colorOccupied))
                }, LayoutParams(LayoutParams.MATCH_PARENT, 8))
                addView(TextView(context).apply { text = slot.time })
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
