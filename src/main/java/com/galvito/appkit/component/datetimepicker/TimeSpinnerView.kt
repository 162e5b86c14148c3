package com.galvito.appkit.component.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/**
 * A titled pair of wheels picking an hour and a minute out of the given values; or, through [setTime], one wheel of
 * time texts (start times or durations).
 */
class TimeSpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)

    var hourDisplayedValues: Array<String> = emptyArray()
        private set
    var minuteDisplayedValues: Array<String> = emptyArray()
        private set

    /** Called with the index of the hour picked in [hourDisplayedValues]. */
    var onHourValueChangedListener: ((Int) -> Unit)? = null

    /** Called with the index of the minute picked in [minuteDisplayedValues]. */
    var onMinuteValueChangedListener: ((Int) -> Unit)? = null

    private var timeDisplayedValues: Array<String> = emptyArray()
    private var onTimeValueChangedListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        val title = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        titleView.text = title.getText(0)
        title.recycle()
        addView(titleView)
        addView(LinearLayout(context).apply {
            addView(hourPicker)
            addView(minutePicker)
        })
        hourPicker.setOnValueChangedListener { _, _, index ->
            onHourValueChangedListener?.invoke(index)
            onTimeValueChangedListener?.invoke(index)
        }
        minutePicker.setOnValueChangedListener { _, _, index -> onMinuteValueChangedListener?.invoke(index) }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setHour(values: Array<String>, selected: String?) {
        hourDisplayedValues = values
        show(hourPicker, values, selected)
    }

    fun setMinute(values: Array<String>, selected: String? = null) {
        minuteDisplayedValues = values
        show(minutePicker, values, selected)
    }

    /** Shows these texts on one wheel with the given one picked (the first when it is not among them). */
    fun setTime(values: Array<String>, selected: String?) {
        timeDisplayedValues = values
        minutePicker.visibility = GONE
        show(hourPicker, values, selected)
    }

    fun getTimeDisplayedValues(): Array<String> = timeDisplayedValues

    fun setOnTimeValueChangedListener(listener: (Int) -> Unit) {
        onTimeValueChangedListener = listener
    }

    private fun show(picker: NumberPicker, values: Array<String>, selected: String?) {
        // the displayed values must not be shorter than the range while it changes
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = maxOf(values.size - 1, 0)
        picker.displayedValues = values.ifEmpty { null }
        picker.value = maxOf(values.indexOf(selected), 0)
    }
}
