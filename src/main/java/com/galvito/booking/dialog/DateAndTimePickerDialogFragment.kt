/*
 * Runs a full-height dialog where the user picks a calendar date and a contiguous run of time
 * slots, then sees the price summary and books. Picking a date goes through selectDateInternal,
 * which clears the selection and asks the view model for time info. onTimeInfo then refills the
 * shared timeSlots list behind the grid adapter. Slot taps call applyTimeSelection, which builds
 * DateParams from the selected slots. The confirm button calls booking, and bookingEvent hands the
 * result to callBack before dismissing. Two flags steer use-now mode: the fragment's useNow is a
 * one-time request from the arguments, while viewModel.useNow is the live mode.
 */
package com.galvito.booking.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import baseres.BaseStrings
import calendar.DateSelector
import com.galvito.appkit.base.BaseViewModelDialogFragment
import com.galvito.booking.model.DateParams
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.SpaceType
import app.display.DisplayFormatter
import app.display.GridSpacingItemDecoration
import app.display.replaceContents
import app.display.OneShot
import app.display.PaymentDialogKt
import app.display.PaymentDialogKt.showConfirmDialog
import app.display.PaymentDialogKt.today
import app.display.TextViewStylerKt.styleText
import app.binding4.CalendarListScreenBinding
import java.time.Duration
import java.time.LocalDate
import app.booking.model.BookingSummaryModel
import app.booking.model.CalendarInfoModel
import app.booking.model.TimeModel
import app.booking.model.TimeSlotInfo
import calendar.decoration.MonthItem
import booking.timeslot.TimeSlotAdapter
import app.resid.Colors
import res.Dimens
import res.DrawableRes
import res.ResStrings
import app.booking.flow.PayStatus
import timeslot.toTimeModels
import timeslot.validateRange
import toast.ToastUtil
import util.DateUtil
import app.util.DateTimeUtil
import app.util.ScreenUtil
import app.util.TimeUtils
import app.util.dpToPx
import app.util.setEndDrawable
import booking.vm.DateAndTimePickerViewModel

/**
 * onViewCreated must run setupArguments, initTimeGrid, setupClicks and observeData in that order,
 * because adapter and gridSpaceItemDecoration only exist after initTimeGrid.
 */
class DateAndTimePickerDialogFragment : BaseViewModelDialogFragment() {

    companion object {
        /**
         * The bean is stored under the key that setupArguments reads back; a null bean leads
         * setupArguments to use a default BookingTimePickerBean.
         */
        fun newInstance(bean: BookingTimePickerBean?): DateAndTimePickerDialogFragment {
            val fragment = DateAndTimePickerDialogFragment()
            Bundle().run {
                putParcelable("booking_time_picker", bean)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * Inflated with no parent on first access, once per fragment instance; onCreateView returns
     * this same root.
     */
    private val binding: CalendarListScreenBinding by lazy {
        CalendarListScreenBinding.inflate(LayoutInflater.from(context))
    }
    override fun getHeight(): Int = ScreenUtil.getContentHeight(requireContext())

    internal val viewModel: DateAndTimePickerViewModel by createViewModelLazy(
        DateAndTimePickerViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        null
    )

    /**
     * Assigned only in initTimeGrid; updateGrid reads it, so time info has to arrive after
     * initTimeGrid, which is why observeData is registered after it.
     */
    private lateinit var gridSpaceItemDecoration: GridSpacingItemDecoration

    /**
     * Null until initTimeGrid, and every use goes through ?. so earlier calls do nothing.
     */
    private var adapter: TimeSlotAdapter? = null

    /**
     * useNow comes from the argument bean. It makes onTimeInfo click the use-now header, and
     * applyTimeSelection clears it after the first fully filled selection. hasUseNowButton is true
     * only for POD spaces with slots, and it gates setUseNowVisible.
     */
    private var useNow = false
    private var hasUseNowButton = false

    /**
     * Receives viewModel.pendingAction and the booking result from onPayment.
     */
    private var callBack: ((PayStatus, Any) -> Unit)? = null

    /**
     * Only when true does a tap on the total toggle the price breakdown row.
     */
    private var stayTimeVisible = false

    /**
     * Handed to the adapter in initTimeGrid and later replaced in place, so the adapter keeps the
     * same list. Its isSelected flags feed buildDateParams, scrollToFirstSelected and the +30
     * action.
     */
    private val timeSlots: MutableList<TimeModel> = mutableListOf()

    /**
     * selectedTime is the check-in used in use-now mode instead of a slot start.
     */
    private var selectedDate: LocalDate = today()
    private var selectedTime: String = ""

    /**
     * The check-in/check-out in viewModel.dateParams are restored onto the grid only on the first
     * time info delivery.
     */
    private var firstLoad: Boolean = true

    private val calendarDates: DateSelector by lazy(ViewModelFactoryProducer)

    private fun showPaymentStatus(event: OneShot<PaymentStatusBean>?) {
        // Nothing happens when the event is null or take() yields null; a null reason or
        // description is shown as an empty string.
        val status = event?.take() ?: return
        showConfirmDialog(
            requireContext(),
            status.reason ?: "",
            status.description ?: "",
            ResetAction(this)
        )
    }

    private fun onSelectedDateChanged(date: LocalDate) {
        // Updates the calendar widget and DateSelector only; no new time info is requested here.
        selectedDate = date
        selectCalendarDate(date)
    }

    private fun onTimeInfo(info: TimeSlotInfo) {
        // The hint title and adapter unit are set only when a minimum duration exists.
        binding.toolbarBinding.titleText.isVisible = info.minDuration != 0
        hasUseNowButton = info.spaceType == SpaceType.POD && info.calendarTimes.isNotEmpty()
        binding.headerLayout.isVisible = hasUseNowButton
        selectedDate = LocalDate.parse(info.calendarDate)
        selectedTime = info.currentDateTime.toLocalTime().format(DateTimeUtil.INSTANCE.timeFormatter)
        if (info.minDuration != 0) {
            val text =
                DisplayFormatter.INSTANCE.formatDuration(
                    requireContext().resources,
                    Duration.ofMinutes(info.minDuration.toLong())
                )
            binding.toolbarBinding.titleText.text = String.format(
                requireContext().getString(ResStrings.selectTimeTips),
                text,
                text
            )
            adapter?.unit = text
        }
        binding.toolbarBinding.toolbarLayout.isVisible = info.calendarTimes.isNotEmpty()
        // Integer division, guarded against a zero timeSpace. For example minDuration 90 with
        // timeSpace 30 gives step 3.
        if (info.calendarTimes.isNotEmpty() && info.timeSpace != 0) {
            adapter?.step = info.minDuration / info.timeSpace
        }
        handleTimeSlots(info)
        // performClick runs the header listener. While useNow is still set, that listener skips
        // analytics and the date reload, and only acts when viewModel.useNow is already on.
        if (useNow) {
            binding.headerLayout.performClick()
        }
    }

    private fun onBookingSummary(summary: BookingSummaryModel) {
        // Re-reads the current selection so the view model's params match the summary being shown.
        viewModel.dateParams = buildDateParams()

        setTotalAmount(summary.currencySign, summary.totalAmount, emptyDate = false)

        // When a rate with a time range exists, its price and unit replace the discounted unit
        // price in the per-unit text.
        val hasRate = summary.rate.timeRange.isNotEmpty()
        var price = summary.discountPriceUnit
        var priceUnit = summary.priceUnit
        binding.toolbarBinding.weekRowBinding.mondayText.isVisible = hasRate
        if (hasRate) {
            binding.toolbarBinding.weekRowBinding.mondayText.text = summary.rate.timeRange
            price = summary.rate.price
            priceUnit = summary.rate.unit
        }
        binding.toolbarBinding.weekRowBinding.tuesdayText.text = summary.stayTime

        PaymentDialogKt.setPriceText(
            binding.toolbarBinding.weekRowBinding.wednesdayText,
            summary.currencySign,
            price,
            priceUnit,
            "/ ${summary.durationUnit}",
            -1,
            Colors.colorSecondary,
            null, null, null, null, " "
        )

        binding.toolbarBinding.dayHeaderBinding.root.isVisible = summary.isShowPromoBar
        if (summary.isShowPromoBar) {
            Analytics.trackEvent("invdetaildatepick_pageview_promobar")
        }
    }


    private fun onTimeLabel(label: String) {
        // The label becomes the use-now check-in, and a fresh summary is requested with it.
        selectedTime = label
        viewModel.getBookingSummary(buildDateParams(), viewModel.useNow)
    }

    private fun onTimeError(event: OneShot<Boolean>) {
        // Only a true value triggers a reload; false or an empty take() is ignored.
        if (event.take() == true) {
            refreshTimeSlots()
        }
    }

    private fun onErrorMessage(message: String?) {
        // The message itself is not used. The reset passes usedNow false, which also switches the
        // view model out of use-now mode.
        resetSelectionState()
    }

    private fun onConfirmEnabled(enabled: Boolean?) {
        // The enabled value is ignored; the slot matching selectedTime is re-selected and the grid
        // scrolls toward the start of the adapter's selectedRange.
        adapter?.selectByLabel(true, selectedTime, true)
        val scrollTarget = adapter?.run { selectedRange.start }
        scrollToPosition(scrollTarget)
    }

    private fun onUseNowChanged(enabled: Boolean) {
        // The adapter's hasSelection value is written as the view model's use-now mode. When it is
        // true, the current date is re-applied to the calendar. The icon and background always
        // follow the new value.
        viewModel.useNow = enabled
        if (enabled) {
            selectCalendarDate(selectedDate)
        }
        updateUseNowState(viewModel.useNow)
    }

    private fun onCalendarInfo(info: CalendarInfoModel) {
        bindCalendar(info)
    }

    private fun onPayment(event: OneShot<Any>?) {
        // If there is no pendingAction, the function returns before dismiss, so the dialog stays
        // open.
        val result = event?.take() ?: return
        callBack?.invoke(viewModel.pendingAction ?: return, result)
        dismiss()
    }

    private fun initTimeGrid() {
        // Starts with 4 columns and 3 dp spacing; updateGrid may switch both to 8 columns per time
        // info.
        val spacing = requireContext().dpToPx(3f)
        gridSpaceItemDecoration = GridSpacingItemDecoration(4, spacing, spacing)
        binding.toolbarBinding.recyclerList.layoutManager = GridLayoutManager(this.context, 4)
        binding.toolbarBinding.recyclerList.addItemDecoration(gridSpaceItemDecoration)
        adapter = TimeSlotAdapter(requireContext(), timeSlots) {
            // applyTimeSelection runs before tracking so both read the same selection.
            applyTimeSelection()
            trackTimeClick()
        }
        binding.toolbarBinding.recyclerList.adapter = adapter
        binding.toolbarBinding.recyclerList.setEmptyView(binding.toolbarBinding.emptyStateBinding.root)
    }

    private fun selectCalendarDate(date: LocalDate) {
        // Keeps the calendar view and the DateSelector in step.
        binding.calendarList.selectDate(date)
        calendarDates.setSelectedDate(date)
    }

    // 设置日期，非立即使用时时间列表回到顶部
    private fun setDateAndScroll(date: LocalDate?, usedNow: Boolean) {
        // A null date comes from the use-now header, and selectDateInternal passes it unchanged to
        // getTimeInfo.
        selectDateInternal(date, usedNow)
        if (!usedNow) {
            binding.toolbarBinding.recyclerList.scrollToPosition(0)
        }
    }

    private fun updateUseNowState(usedNow: Boolean) {
        binding.contentLayout.setBackgroundResource(if (usedNow) DrawableRes.bgUseNowSelected else DrawableRes.bgUseNow)
        binding.iconView.setImageResource(if (usedNow) DrawableRes.icUseNowChecked else DrawableRes.icUseNowUnchecked)
    }

    // 处理时间段选择
    private fun handleTimeSlots(info: TimeSlotInfo) {
        // Replaced in place rather than reassigned, because the adapter holds this list.
        timeSlots.replaceContents(info.toTimeModels().toList())
        val params = viewModel.dateParams
        // Restore happens only on the first load, and only when both check-in and check-out are
        // set.
        if (firstLoad && params.checkin.isNotEmpty() && params.checkout.isNotEmpty()) {
            // In use-now mode check-in is a clock time, so the index is the first slot where
            // isStartBeforeEnd(checkin, endTime) holds. Otherwise a slot start must equal check-in
            // exactly.
            val indexCheckin =
                if (viewModel.useNow) timeSlots.indexOfFirst { TimeUtils.INSTANCE.isStartBeforeEnd(params.checkin, it.endTime) } else info.calendarTimes.indexOfFirst { it.start == params.checkin }
            // Last slot whose end equals check-out. For example, with ends 11:30, 12:00 and 12:00,
            // a check-out of 12:00 gives index 2.
            val indexCheckout =
                info.calendarTimes.indexOfLast { it.end == params.checkout }

            if (indexCheckin != -1 && indexCheckout != -1) {
                val validRange = requireContext().validateRange(
                    range = IntRange(indexCheckin, indexCheckout),
                    timeInfo = info,
                    justDate = viewModel.useNow
                )
                // The range is applied only when the first value of validateRange's result is
                // true.
                if (validRange.first) {
                    if (viewModel.useNow) {
                        // The slot holding the current time is chosen by label, and the range
                        // starts one slot later. For example, check-in index 2 and check-out 5
                        // select 3..5.
                        val startPosition = indexCheckin + 1
                        adapter?.selectByLabel(true, selectedTime, false)
                        adapter?.selectRange(startPosition, indexCheckout, false)
                    } else {
                        adapter?.selectRange(indexCheckin, indexCheckout, false)
                    }
                    applyTimeSelection()
                }
            }
        }

        // Cleared after the first delivery even when nothing was restored.
        if (firstLoad) {
            firstLoad = false
        }

        updateGrid(info)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateGrid(timeInfo: TimeSlotInfo) {
        // Hourly or coarser steps get 4 columns, finer steps 8. For example timeSpace 30 gives 8,
        // and 60 gives 4. The decoration and layout manager are updated together so spacing
        // matches the columns.
        val spanCount = if (timeInfo.timeSpace >= 60) 4 else 8
        gridSpaceItemDecoration.setSpanCount(spanCount)
        (binding.toolbarBinding.recyclerList.layoutManager as GridLayoutManager).run {
            this.spanCount = spanCount
            adapter?.notifyDataSetChanged()
        }
        // 滚动到第一个选中项
        binding.toolbarBinding.recyclerList.postDelayed({ scrollToFirstSelected() }, 100)
    }

    // 滚动到选中位置
    private fun scrollToFirstSelected() {
        // Returns -1 when nothing is selected, which scrollToPosition ignores.
        val scrollTarget = timeSlots.indexOfFirst { it.isSelected }
        scrollToPosition(scrollTarget)
    }

    private fun selectDateInternal(date: LocalDate?, usedNow: Boolean = false) {
        // State is cleared before the request so stale selection and totals are hidden while new
        // slots load.
        resetSelectionState(usedNow)
        viewModel.getTimeInfo(date, usedNow)
    }

    private fun resetSelectionState(usedNow: Boolean = false) {
        // The use-now icon is always set to unchecked here, whatever usedNow is. Hiding the time
        // selector also resets the total to 0.00.
        binding.toolbarBinding.dayHeaderBinding.root.isVisible = false
        updateUseNowState(false)
        adapter?.clearPending()
        viewModel.useNow = usedNow
        setTimeSelectorVisible(false)
        setUseNowVisible(true)
    }

    /**
     * Scrolls only when the target is outside the visible range, and then to the list's first or
     * last item rather than to the target. For example, with positions 8..23 visible and target
     * 30, it scrolls to the last slot.
     */
    private fun scrollToPosition(position: Int?) {
        val layoutManager = binding.toolbarBinding.recyclerList.layoutManager
        if (layoutManager is GridLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (position == null || position == -1) return
            when {
                position < firstVisiblePosition -> binding.toolbarBinding.recyclerList.smoothScrollToPosition(
                    0
                )

                position > lastVisiblePosition -> binding.toolbarBinding.recyclerList.smoothScrollToPosition(
                    timeSlots.size - 1
                )
            }
        }
    }

    /**
     * Invoked from onPayment; if it was never set, the result is dropped but the dialog still
     * dismisses.
     */
    fun setCallBack(callBack: (PayStatus, Any) -> Unit) {
        this.callBack = callBack
    }

    fun setStayTimeVisible(visible: Boolean) {
        // Hiding also collapses the breakdown row; showing only adds the expand icon and leaves
        // the row as it was.
        stayTimeVisible = visible
        if (!visible) {
            binding.toolbarBinding.weekRowBinding.root.isVisible = false
        }
        val endDrawable = if (visible) {
            DrawableRes.icExpand
        } else {
            null
        }
        binding.toolbarBinding.previousText.setEndDrawable(endDrawable)
    }

    // 刷新时间段列表
    private fun refreshTimeSlots() {
        // Uses the last delivered slots (possibly null) and then reloads selectedDate outside
        // use-now mode.
        val info = viewModel.timeInfo.value
        adapter?.updateSlots(info?.calendarTimes)
        selectDateInternal(selectedDate)
    }

    private fun applyTimeSelection() {
        // The params are rebuilt from the grid first, and everything below reads them.
        viewModel.dateParams = buildDateParams()
        setTimeSelectorVisible(viewModel.dateParams.isFullyFilled())
        if (viewModel.dateParams.isFullyFilled()) {
            // Shown only when both ends are filled; otherwise the selector is hidden and the total
            // is zeroed.
            binding.toolbarBinding.monthText.text = String.format(
                requireContext().getString(ResStrings.timeDivider),
                viewModel.dateParams.checkin,
                viewModel.dateParams.checkout
            )
            val text = DisplayFormatter.INSTANCE.formatTimeSpan(
                requireContext().resources,
                viewModel.dateParams.checkin,
                viewModel.dateParams.checkout
            )
            binding.toolbarBinding.yearText.text = text

            // The pending use-now request is consumed once. It falls back to an empty TimeSlotInfo
            // when none has been delivered.
            if (useNow) {
                useNow = false
                viewModel.checkSelectedTime(
                    viewModel.useNow,
                    timeSlots,
                    viewModel.timeInfo.value ?: TimeSlotInfo()
                )
            } else {
                // Without use-now, time info for the date is requested again with the current
                // slots passed as default.
                viewModel.getTimeInfo(
                    selectedDate,
                    useNow = false,
                    isPast = true,
                    default = timeSlots
                )
            }
        }
    }

    private fun setTimeSelectorVisible(filled: Boolean) {
        // Confirm is enabled only with a complete range. An incomplete range shows 0.00 in the
        // argument bean's currency, which through setTotalAmount also hides the stay-time toggle.
        binding.toolbarBinding.todayText.isVisible = !filled
        binding.toolbarBinding.dayGroup.isVisible = filled
        binding.toolbarBinding.confirmButton.isEnabled = filled
        if (!filled) {
            setTotalAmount(viewModel.pickerBean?.currencySign, "0.00", emptyDate = true)
        }
    }

    private fun setUseNowVisible(visible: Boolean) {
        if (hasUseNowButton) {
            binding.headerLayout.isVisible = visible
        }
    }

    private fun setTotalAmount(
        currencySign: String?,
        price: String?,
        emptyDate: Boolean
    ) {
        // Null currency or price is shown as an empty string.
        PaymentDialogKt.setPriceText(
            binding.toolbarBinding.previousText,
            currencySign ?: "",
            price ?: "",
            "",
            "",
            -1,
            Colors.colorTextPrimary,
            null, null, null, null, " "
        )
        // A real amount enables the breakdown toggle; an empty date disables it and collapses the
        // row.
        setStayTimeVisible(!emptyDate)
    }

    private fun trackPay() {
        // timevalue is empty unless both ends are set.
        Analytics.trackEvent(
            "invdetaildatepick_click_pay",
            mapOf(
                "timevalue" to timeRangeValue(),
                "datevalue" to selectedDate.toString()
            )
        )
    }

    private fun trackTimeClick() {
        val bean = buildDateParams()
        // Spaces are stripped from the formatted duration before it is sent.
        val text =
            DisplayFormatter.INSTANCE.formatTimeSpan(
                requireContext().resources,
                bean.checkin,
                bean.checkout
            ).replace(" ", "")
        Analytics.trackEvent(
            "invdetaildatepick_click_time",
            mapOf(
                "timevalue" to timeRangeValue(),
                "totaltime" to text
            )
        )
    }

    private fun buildDateParams(): DateParams {
        // Only the first and last selected indices matter, so any gap between them is ignored. For
        // example, selections 3, 4 and 5 give slot 3's start and slot 5's end.
        val indices = timeSlots.withIndex()
            .filter { it.value.isSelected }
            .map { it.index }
        val indexCheckin = indices.firstOrNull() ?: -1
        val indexCheckout = indices.lastOrNull() ?: -1
        // In use-now mode (either flag), check-in is selectedTime. Check-out still comes from the
        // last selected slot, or is empty when none is selected.
        val checkin = if (viewModel.useNow || useNow) {
            selectedTime
        } else {
            if (indexCheckin in timeSlots.indices) {
                timeSlots[indexCheckin].startTime
            } else {
                ""
            }
        }
        val checkout = if (indexCheckout in timeSlots.indices) {
            timeSlots[indexCheckout].endTime
        } else {
            ""
        }
        return DateParams(selectedDate, checkin, checkout)
    }

    private fun timeRangeValue(): String {
        val params = buildDateParams()
        // Returns an empty string if any field is empty; otherwise it joins the ends, for example
        // 10:00-12:00.
        return if (params.isAnyEmpty()) "" else "${params.checkin}-${params.checkout}"
    }

    /**
     * Runs before initTimeGrid, so the adapter is still null here. The view model is observed
     * before the bean is bound. selectedDate itself is not changed here, only the calendar
     * display.
     */
    @SuppressLint("SetTextI18n")
    private fun setupArguments() {
        val bean =
            arguments?.getParcelable<BookingTimePickerBean>("booking_time_picker")
                ?: BookingTimePickerBean()
        useNow = bean.useNow
        observeViewModel(viewModel)
        viewModel.bindPickerBean(bean)
        setTotalAmount(
            viewModel.pickerBean?.currencySign,
            "0.00",
            emptyDate = true
        )

        styleText(
            binding.toolbarBinding.dayHeaderBinding.firstLabel,
            requireContext().getString(ResStrings.selectPromobarLeft) + " " + requireContext().getString(
                ResStrings.promobarRight
            )
        )
            .applySpans(
                requireContext().getString(ResStrings.selectPromobarLeft),
                Colors.colorSecondary,
                -1, -1, false, false
            ).render()
        binding.toolbarBinding.dayHeaderBinding.secondLabel.text =
            "+30 ${requireContext().getString(ResStrings.addTime)}"

        // Use-now always opens on today; otherwise the bean's date is used, or today when it has
        // none.
        val initialDate = if (bean.useNow) today() else bean.currentDate ?: today()
        selectCalendarDate(initialDate)
    }

    private fun bindCalendar(info: CalendarInfoModel) {
        val months = mutableListOf<MonthItem>()
        // Every available day is added to the shared DateSelector's highlights; nothing is removed
        // here.
        info.calendarMonths.forEach {
            it.calendarDays.forEach { calendarDay ->
                if (calendarDay.available) {
                    this.calendarDates.addHighlightedDate(
                        LocalDate.parse(calendarDay.calendarDate)
                    )
                }
            }
            // Each month gets one item dated on its first day, labelled with the full month and
            // year.
            val calendarDate = LocalDate.of(it.year, it.month, 1)
            val monthItem =
                MonthItem(calendarDate, DateUtil.getFullMonthYear().format(calendarDate))
            months.add(monthItem)
        }
        binding.calendarList.setCalendarData(months, this.calendarDates)
        binding.calendarList.setOnItemClickListener { date, isToday ->
            if (isToday) {
                Analytics.trackEvent("invdetaildatepick_click_today")
            }
            // Tapping the date already selected does not reload time info, but the use-now header
            // is still shown.
            if (date != selectedDate) {
                selectDateInternal(date)
            }
            setUseNowVisible(true)
        }
    }

    private fun setupClicks() {
        binding.titleText.setOnClickListener {
            Analytics.trackEvent("invdetaildatepick_click_cancel")
            dismiss()
        }
        // Reset collapses the calendar, returns to the bean's date (or today), and reloads its
        // slots.
        binding.subtitleText.setOnClickListener {
            Analytics.trackEvent("invdetaildatepick_click_reset")
            binding.calendarList.collapse()
            selectedDate = viewModel.pickerBean?.currentDate ?: today()
            selectCalendarDate(selectedDate)
            refreshTimeSlots()
        }

        binding.headerLayout.setOnClickListener {
            if (!useNow) {
                Analytics.trackEvent(
                    "invdetaildatepick_click_usenow",
                    mapOf("value" to (!viewModel.useNow).toString())
                )
            }
            // When use-now is off and no use-now request is pending, this turns it on by loading
            // with a null date. When it is already on, the label selection is cleared through
            // selectByLabel.
            if (!viewModel.useNow) {
                if (!useNow) {
                    setDateAndScroll(null, usedNow = true)
                }
            } else {
                adapter?.selectByLabel(false, null, true)
            }
        }

        binding.toolbarBinding.previousText.setOnClickListener {
            // The breakdown toggles only while a real total is shown, and the icon follows the
            // row's new state.
            if (stayTimeVisible) {
                val visible = binding.toolbarBinding.weekRowBinding.root.isVisible
                binding.toolbarBinding.weekRowBinding.root.isVisible = !visible
                if (binding.toolbarBinding.weekRowBinding.root.isVisible) {
                    Analytics.trackEvent("invdetaildatepick_click_price")
                    binding.toolbarBinding.previousText.setEndDrawable(DrawableRes.icCollapse)
                } else {
                    binding.toolbarBinding.previousText.setEndDrawable(DrawableRes.icExpand)
                }
            }
        }

        binding.toolbarBinding.dayHeaderBinding.secondLabel.setOnClickListener {
            binding.toolbarBinding.dayHeaderBinding.root.isVisible = false
            Analytics.trackEvent("invdetaildatepick_click_30min")
            // The slot after the last selected one, dropped when it would be past the end. With no
            // selection, indexOfLast gives -1, so position 0 is used.
            val nextPosition =
                (timeSlots.indexOfLast { it.isSelected } + 1).takeIf { it < timeSlots.size }
            if (nextPosition != null) {
                adapter?.extendSelection(nextPosition)
            }
            ToastUtil.show(BaseStrings.timeAddedTip)
        }
        binding.toolbarBinding.confirmButton.setOnClickListener {
            trackPay()
            // Sends the profile id and type from the argument bean; null values are passed
            // through.
            viewModel.booking(
                viewModel.pickerBean?.profileId,
                viewModel.pickerBean?.profileType
            )
        }

        binding.calendarList.setOnExpandStateListener { expanded ->
            if (!expanded) {
                Analytics.trackEvent("invdetaildatepick_click_date")
            }
            // The use-now header is hidden while the calendar is expanded.
            setUseNowVisible(!expanded)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of the calls below matters; see the class comment.
        Analytics.trackScreen("invdetaildatepick", null)
        setupArguments()
        initTimeGrid()
        setupClicks()
        observeData()
    }

    private fun observeData() {
        viewModel.timeInfo.observe(viewLifecycleOwner, ::onTimeInfo)
        viewModel.bookingSummary.observe(viewLifecycleOwner, ::onBookingSummary)
        viewModel.timeLabel.observe(viewLifecycleOwner, ::onTimeLabel)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::onErrorMessage)
        viewModel.confirmEnabled.observe(viewLifecycleOwner, ::onConfirmEnabled)
        // Registered only because initTimeGrid has already created the adapter.
        adapter?.hasSelection?.observe(viewLifecycleOwner, ::onUseNowChanged)
        viewModel.calendarInfoLiveData.observe(viewLifecycleOwner, ::onCalendarInfo)
        // These four use the fragment as owner rather than the view lifecycle, so they stay bound
        // for the fragment's whole life.
        viewModel.bookingEvent.observe(this, ::onPayment)
        viewModel.paymentStatusEvent.observe(this) { showPaymentStatus(it) }
        viewModel.timeErrorEvent.observe(this) { onTimeError(it) }
        viewModel.selectedDate.observe(this, ::onSelectedDateChanged)
    }
}
