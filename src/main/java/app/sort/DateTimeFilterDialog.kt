/*
 * A bottom-sheet dialog for picking a date from a four-month calendar, a half-hour start slot and
 * an optional duration, and saving the choice into the selected inventory's date params. Changing
 * the calendar date or tapping the today control calls resetTimeSpinners, which rebuilds the start
 * list and clears the duration. `endTimeSpinner` holds start times and `startTimeSpinner` holds
 * durations; picking a start rebuilds the duration list. Every change ends in updateTimeLabel,
 * which refreshes the subtitle, mirrors the state into dateParams and starts the button's loading.
 * Apply checks the start time again, logs analytics, writes filterData, runs clickListener and
 * dismisses.
 */
package app.sort

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.binding6.CalendarPickerBinding
import app.display.DisplayFormatter
import app.display.ViewUtils
import datetime.today as getCurrentDate
import app.display.TextViewStylerKt
import app.ui.dialog.AppDialog
import util.DateUtil
import app.util.DateUtils
import app.util.ScreenUtil
import toast.ToastUtil
import app.util.resolveColor
import calendar.DateSelector
import calendar.decoration.MonthItem
import com.galvito.space.data.DateParams
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import res.ColorRes
import app.res.StringRes
import res.StyleRes
import app.res.bindLoadingButton
import space.SpaceCountParams

/**
 * `type` picks the analytics event and screen names ("space", "space_detail", "space_map"); any
 * other value logs nothing. `clickListener` runs after a successful apply, before dismiss.
 */
class DateTimeFilterDialog(
    private val mContext: Context,
    private val owner: LifecycleOwner,
    private val params: SpaceCountParams,
    private val type: String,
    private val clickListener: () -> Unit
) : AppDialog(mContext, StyleRes.bottomDialog) {

    /**
     * A working copy built in applyFilterParams and assigned to params.currentDateParams.
     * updateTimeLabel then sets its date, checkin and duration on each change, but never its
     * checkout.
     */
    private var dateParams: DateParams? = null
    private val binding: CalendarPickerBinding by lazy {
        CalendarPickerBinding.inflate(LayoutInflater.from(mContext))
    }
    /**
     * The "any" label is also the sentinel for "no start" and "no duration" in both spinners, so
     * every check against it compares display text.
     */
    private val anyTimeLabel = context.getString(StringRes.selectTimeAny)
    private val localInitTime = LocalTime.of(0, 0)

    // Half-hour start slots of a day, the first entry meaning "any time"
    private val timeOptions = List(48) { i ->
        if (i == 0) anyTimeLabel else localInitTime.plusMinutes(30L * (i - 1)).toString()
    }
    /**
     * filterData may be null. Then startTime falls back to "any", durationMinutes to 0 and the
     * date to today, and applyAndDismiss writes nothing back.
     */
    private val filterData = params.filterData.selectedInventory
    private var startTime = filterData?.dateParams?.checkin ?: anyTimeLabel
    private var durationMinutes = filterData?.dateParams?.duration ?: 0L
    /**
     * Parses the saved ISO date string, or today's date turned into a string, back into a
     * LocalDate.
     */
    private var selectedLocalDate = LocalDate.parse(filterData?.dateParams?.date ?: getCurrentDate().toString())
    private val filterModel = params.inventoryData

    init {
        val layout = binding.root
        setCustomView(layout)
            .setWidth(ScreenUtil.getScreenWidth(mContext))
            .setHeight(ScreenUtil.getContentHeight(mContext))
            .setGravity(Gravity.BOTTOM)
            .setNegativeButton(binding.cancelText, "")
        applyFilterParams()
        bindListeners()
    }

    /**
     * Returns true, shows a toast and resets both spinners when the chosen start is today and
     * already earlier than the current time. The dialog can stay open past the slot, so this runs
     * again at apply time.
     */
    private fun rejectPastStartTime(): Boolean {
        val selectedTimeIsValid = startTime != anyTimeLabel &&
                DateUtils.INSTANCE.isToday(selectedLocalDate) &&
                LocalTime.now().isAfter(LocalTime.parse(startTime))
        if (selectedTimeIsValid) {
            ToastUtil.show(context.getString(StringRes.startTimePassed))
            resetTimeSpinners()
            return true
        }
        return false
    }

    /**
     * Entry i (i ≥ 1) stands for 30·i minutes, which the duration listener relies on. With m
     * minutes until midnight, the list has 13 entries (any plus 30 min to 6 h) when m − 30 > 360.
     * Otherwise it has (m − 30)/30 + 1 entries. Example: a start at 22:00 gives m = 120, so 4
     * entries (any, 30 min, 1 h, 1 h 30), and the latest end is 23:30.
     */
    private fun buildDurationOptions(time: LocalDateTime): Array<String> {
        val minutes = DateUtils.INSTANCE.minutesUntilNextMidnight(time)
        // At most six hours of half-hour steps, plus the "any" entry
        val count = if (minutes - 30 > 6 * 60) {
            12 + 1
        } else {
            ((minutes - 30) / 30 + 1).toInt()
        }

        return Array(count) { index ->
            if (index == 0) {
                anyTimeLabel
            } else {
                DisplayFormatter.INSTANCE.formatDuration(context.resources, Duration.ofMinutes(30L * index))
            }
        }
    }

    /**
     * For today, only slots after the current time are kept. nextHalfHour is rounded down to its
     * half hour, and slicing from startIndex + 1 starts at that time, because timeOptions index i
     * is 00:00 + 30·(i − 1). Example: at 10:40, the next half hour is 11:10, startIndex is 22, and
     * the list starts at 11:00. At 23:00, startIndex is 47 and only "any" remains. Other dates get
     * the full list.
     */
    private fun buildStartTimeOptions(): Array<String> {
        return if (DateUtils.INSTANCE.isToday(selectedLocalDate)) {
            val nextHalfHour = LocalTime.now().plusMinutes(30L)
            val startIndex = nextHalfHour.hour * 2 + if (nextHalfHour.minute >= 30) 1 else 0

            val validOptions = if (startIndex in timeOptions.indices) {
                // subList is a view of the fresh copy, so the insert of "any" below goes into that
                // copy and timeOptions stays unchanged.
                timeOptions.toMutableList().subList(startIndex + 1, timeOptions.size)
            } else {
                mutableListOf()
            }
            validOptions.add(0, anyTimeLabel)
            validOptions.toTypedArray()
        } else {
            timeOptions.toTypedArray()
        }
    }

    private fun setupCalendar() {
        val months = mutableListOf<MonthItem>()
        val dateSelector = DateSelector()

        // Builds the current month and the three after it. In the first month only days from today
        // onward are highlighted; in the others every day is.
        for (i in 0 until 4) {
            val localDate = getCurrentDate().plusMonths(i.toLong())
            if (i == 0) {
                for (day in localDate.dayOfMonth..localDate.lengthOfMonth()) {
                    dateSelector.addHighlightedDate(localDate.withDayOfMonth(day))
                }
            } else {
                for (day in 1..localDate.lengthOfMonth()) {
                    dateSelector.addHighlightedDate(localDate.withDayOfMonth(day))
                }
            }
            months.add(MonthItem(localDate.withDayOfMonth(1), DateUtil.getFullMonthYear().format(localDate)))
        }

        dateSelector.setSelectedDate(selectedLocalDate)
        binding.calendarList.setCalendarData(months, dateSelector)

        // Analytics fires only for user clicks. Selecting the date that is already chosen keeps
        // the current time choices.
        binding.calendarList.setOnItemClickListener { date, isUserClick ->
            if (isUserClick) {
                when (type) {
                    "space" -> Analytics.trackEvent("homecalendar_click_today")
                    "space_map" -> Analytics.trackEvent("mapcalendar_click_today")
                }
            }
            if (date != selectedLocalDate) {
                selectedLocalDate = date
                resetTimeSpinners()
            }
        }
    }

    private fun bindListeners() {
        binding.confirmText.setOnClickListener(::onTodayClick)
        binding.button.bindLoadingButton(owner, params) { applyAndDismiss() }

        // Choosing "any" as the start leaves only "any" as a duration. Any new start clears
        // durationMinutes because the rebuilt list is shown at its "any" entry.
        binding.endTimeSpinner.setOnTimeValueChangedListener { selectedIndex ->
            startTime = binding.endTimeSpinner.getTimeDisplayedValues()[selectedIndex]
            val durationOptions = if (startTime == anyTimeLabel) {
                arrayOf(anyTimeLabel)
            } else {
                val dateTime = LocalDateTime.of(selectedLocalDate, LocalTime.parse(startTime))
                buildDurationOptions(dateTime)
            }
            binding.startTimeSpinner.setTime(durationOptions, anyTimeLabel)
            durationMinutes = 0L
            updateTimeLabel()
        }

        binding.startTimeSpinner.setOnTimeValueChangedListener { selectedIndex ->
            durationMinutes = 30L * selectedIndex
            updateTimeLabel()
        }

        // Only expanding the calendar is logged; collapsing is ignored.
        binding.calendarList.setOnExpandStateListener { isExpand ->
            if (isExpand) {
                when (type) {
                    "space_map" -> Analytics.trackEvent("mapcalendar_click_date")
                    "space_detail" -> Analytics.trackEvent("listdetailcalendar_click_date")
                    "space" -> Analytics.trackEvent("homecalendar_click_date")
                }
            }
        }
    }

    /**
     * Bound to confirmText. It selects today, collapses the calendar and clears the times, since
     * today's start list can be shorter.
     */
    private fun onTodayClick(view: View) {
        selectedLocalDate = getCurrentDate()
        binding.calendarList.selectDate(selectedLocalDate, true)
        binding.calendarList.collapse()
        resetTimeSpinners()
    }

    /**
     * Both spinners are rebuilt first and the state is cleared after, so the label and dateParams
     * reflect "any".
     */
    private fun resetTimeSpinners() {
        binding.endTimeSpinner.setTime(buildStartTimeOptions(), anyTimeLabel)
        binding.startTimeSpinner.setTime(arrayOf(anyTimeLabel), anyTimeLabel)
        startTime = anyTimeLabel
        durationMinutes = 0L
        updateTimeLabel()
    }

    /**
     * Enlarges the today control's touch area, then seeds dateParams from the saved filter, with
     * the date defaulting to today, before the calendar selects that date.
     */
    private fun applyFilterParams() {
        ViewUtils.expandTouchArea(binding.confirmText, 30)
        dateParams = DateParams(
            filterData?.dateParams?.date ?: getCurrentDate().toString(),
            filterData?.dateParams?.checkin,
            filterData?.dateParams?.checkout,
            filterData?.dateParams?.duration
        )
        params.currentDateParams = dateParams
        setupCalendar()
    }

    private fun applyAndDismiss() {
        if (rejectPastStartTime()) {
            return
        }

        val startTimeValue = if (startTime == anyTimeLabel) null else startTime
        // The checkout is set only when both a start and a duration are chosen. Example: start
        // "09:30" with 90 minutes gives "11:00".
        val endTimeValue = if (startTime != anyTimeLabel && durationMinutes != 0L) {
            LocalTime.parse(startTime).plusMinutes(durationMinutes).toString()
        } else {
            null
        }

        trackApplyEvent(startTimeValue)

        // A fresh DateParams replaces the old one, so no earlier field survives into the new
        // filter.
        filterData?.dateParams = DateParams()
        filterData?.dateParams?.date = selectedLocalDate?.toString()
        filterData?.dateParams?.checkin = startTimeValue
        filterData?.dateParams?.checkout = endTimeValue
        filterData?.dateParams?.duration = if (durationMinutes != 0L) durationMinutes else null

        clickListener()
        dismiss()
    }

    /**
     * The subtitle shows a hint prompt for "any", "start - any" when there is no duration, or
     * "start - end | duration" with the "|" tinted in the hint color.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTimeLabel() {
        if (startTime == anyTimeLabel) {
            binding.subtitleText.setTextColor(context.resolveColor(ColorRes.textHint))
            binding.subtitleText.text = context.getString(StringRes.selectTime)
        } else {
            binding.subtitleText.setTextColor(context.resolveColor(ColorRes.textPrimary))
            val text = StringBuilder(startTime)
            if (durationMinutes == 0L) {
                text.append(" - $anyTimeLabel")
            } else {
                val endTime = LocalTime.parse(startTime).plusMinutes(durationMinutes).toString()
                val durationText = DisplayFormatter.INSTANCE.formatDuration(
                    context.resources,
                    Duration.ofMinutes(durationMinutes)
                )
                text.append(" - $endTime | $durationText")
            }
            TextViewStylerKt.styleText(binding.subtitleText, text.toString())
                .let { it.setColor("|", ColorRes.textHint, it.findRange("|", false)) }
                .render()
        }

        // Mirrors the selection into the shared working params and starts the button's loading
        // through bindLoadingButton's binding, so the result can refresh for the new choice.
        dateParams?.date = selectedLocalDate?.toString()
        dateParams?.checkin = if (startTime == anyTimeLabel) null else startTime
        dateParams?.duration = if (durationMinutes != 0L) durationMinutes else null
        binding.button.startLoading()
    }

    /**
     * A duration of "any" is logged as 0 minutes, and a missing start or space type as an empty
     * string.
     */
    private fun trackApplyEvent(startTimeValue: String?) {
        val spaceType = filterModel?.value ?: ""
        val parameters = hashMapOf(
            "spacetype" to spaceType,
            "date" to (selectedLocalDate?.toString() ?: ""),
            "starttime" to (startTimeValue ?: ""),
            "duration" to durationMinutes
        )

        when (type) {
            "space" -> Analytics.trackEvent("homecalendar_click_apply", parameters)
            "space_detail" -> Analytics.trackEvent("listdetailcalendar_click_apply", parameters)
            "space_map" -> {
                parameters.remove("type")
                Analytics.trackEvent("mapcalendar_click_apply", parameters)
            }
        }
    }

    override fun show() {
        super.show()
        when (type) {
            "space" -> Analytics.trackScreen("homecalendar", null)
            "space_detail" -> Analytics.trackScreen("listdetailcalendar", null)
            "space_map" -> Analytics.trackScreen("mapcalendar", null)
        }

        // On reopening, the saved start is restored only if it is still offered. A start that has
        // passed since then, or a date change, leads to resetTimeSpinners.
        binding.calendarList.selectDate(selectedLocalDate, true)

        val availableOptions = buildStartTimeOptions()
        val hasValidStartTime = startTime != anyTimeLabel && availableOptions.contains(startTime)

        if (hasValidStartTime) {
            binding.endTimeSpinner.setTime(availableOptions, startTime)

            val currentTime = LocalDateTime.of(selectedLocalDate, LocalTime.parse(startTime))
            val durationOptions = buildDurationOptions(currentTime)
            // The duration spinner is preselected by matching display text, so the saved minutes
            // are formatted the same way buildDurationOptions formats its entries.
            val durationDisplayText = if (durationMinutes == 0L) {
                anyTimeLabel
            } else {
                DisplayFormatter.INSTANCE.formatDuration(
                    context.resources,
                    Duration.ofMinutes(durationMinutes)
                )
            }

            binding.startTimeSpinner.setTime(durationOptions, durationDisplayText)
            updateTimeLabel()
        } else {
            resetTimeSpinners()
        }
    }

}
