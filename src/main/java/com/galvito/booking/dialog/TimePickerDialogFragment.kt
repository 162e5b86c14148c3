/*
 * Shows a day's bookable time slots in a grid and lets the user pick a range that is a whole
 * multiple of the minimum duration, then reports the priced result. It takes the start date and
 * range from the activity-scoped BookingViewModel and loads availability through
 * TimePickerViewModel. Its observer rebuilds the shared slots list, which the adapter renders
 * directly. Taps update the slot types through selectFromSlot, toggleSlot and markRange, and
 * updateTimeSummary copies the selection back into params. Confirm asks the view model for a
 * price, and the rentalPriceData observer writes params back and dismisses.
 */
package com.galvito.booking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.booking.R
import app.base.booking.adapter.TimeSlotAdapter
import app.base.booking.databinding.DialogTimePickerBinding
import app.base.booking.model.RentalPrice
import app.base.booking.model.TimeAvailability
import app.base.booking.model.TimeSlotItem
import app.base.booking.viewmodel.BookingViewModel
import app.base.booking.viewmodel.TimePickerViewModel
import app.base.common.analytics.Analytics
import app.base.common.util.GridSpaceItemDecoration
import app.base.common.util.TimeUtils
import app.base.common.util.changeDrawableTint
import app.base.ext.dp2Px
import app.base.widget.slot.SlotStatus
import app.base.widget.toast.ToastUtils
import com.galvito.appkit.base.BaseViewModelDialogFragment
import com.galvito.booking.model.DateParams
import java.time.Duration
import java.time.LocalDate
import kotlin.math.abs

class TimePickerDialogFragment : BaseViewModelDialogFragment() {
  private val binding: DialogTimePickerBinding by lazy { DialogTimePickerBinding.inflate(LayoutInflater.from(context)) }
  private val viewModel: TimePickerViewModel by viewModels()
  private val dialogViewModel: BookingViewModel by activityViewModels()

  private var adapter: TimeSlotAdapter? = null
  private var params: DateParams = DateParams()
  private var availability: TimeAvailability? = null
  /**
   * The same list is given to TimeSlotAdapter, so it is changed in place and followed by
   * notifyDataSetChanged; its indices match availability.slots.
   */
  private val slots = mutableListOf<TimeSlotItem>()
  private var currentDate: LocalDate? = null
  /**
   * Number of slots in the minimum duration; minDuration 60 with slotMinutes 30 gives 2.
   */
  private var stepSize = 0
  /**
   * Anchor of a fresh selection, or -1 when the next tap should start a new selection rather than
   * extend one.
   */
  private var selectedIndex = -1
  private var onSelectedCallback: ((RentalPrice?) -> Unit)? = null
  private lateinit var gridSpaceItemDecoration: GridSpaceItemDecoration
  private var minDurationText = ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    Analytics.trackPageView("invdetailtime")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    bindListeners()
    initData()
  }

  override fun getDialogHeight(): Int = dp2Px(requireContext(), 658.0f)

  fun setOnSelectedCallback(callBack: ((RentalPrice?) -> Unit)) {
    onSelectedCallback = callBack
  }

  private fun initData() {
    // Falls back to today when the shared params carry no date; params is a copy, so the activity
    // view model only changes in finishWithResult.
    currentDate = dialogViewModel.dateParams.date ?: LocalDate.now()
    params = DateParams(
      currentDate,
      dialogViewModel.dateParams.startTime,
      dialogViewModel.dateParams.endTime
    )

    viewModel.apply {
      bindViewModel(this)
      updateDateTitle()
      updateDateArrows()
      setBookingInfo(dialogViewModel.bookingInfo)
      // currentDate.toString() gives an ISO yyyy-MM-dd string.
      loadAvailability(currentDate.toString())
    }
  }

  private fun bindListeners() {
    binding.apply {
      btnCancel.setOnClickListener {
        Analytics.trackEvent("invdetailtime_click_cancel")
        dismiss()
      }
      btnConfirm.setOnClickListener {
        // updateTimeSummary blanks both times when nothing is selected, so an empty selection
        // closes the dialog with a null price.
        if (params.startTime.isNotEmpty() && params.endTime.isNotEmpty()) {
          Analytics.trackEvent(
            "invdetailtime_click_done",
            mapOf(
              "datevalue" to params.date.toString(),
              "timevalue" to "${params.startTime}-${params.endTime}"
            )
          )
          // The result comes back through rentalPriceData, whose observer calls finishWithResult.
          viewModel.confirmTime(params)
        } else {
          Analytics.trackEvent("invdetailtime_click_done")
          finishWithResult(null)
        }
      }
      imgPrevious.setOnClickListener {
        currentDate = currentDate?.minusDays(1)
        Analytics.trackEvent(
          "invdetailtime_click_prevdate",
          mapOf("datevalue" to currentDate.toString())
        )
        reloadDate()
      }
      imgNext.setOnClickListener {
        currentDate = currentDate?.plusDays(1)
        Analytics.trackEvent(
          "invdetailtime_click_nextdate",
          mapOf("datevalue" to currentDate.toString())
        )
        reloadDate()
      }
    }

    viewModel.availabilityData.observe(viewLifecycleOwner) {
      availability = it
      binding.apply {
        tvTips.visibility = if (it.minDuration != 0) View.VISIBLE else View.GONE
        if (it.minDuration != 0) {
          minDurationText = TimeUtils.toTime(requireContext(), Duration.ofMinutes(it.minDuration.toLong()))
          tvTips.text = String.format(
            requireContext().getString(R.string.booking_detail_select_time_tips),
            minDurationText, minDurationText
          )
        }

        bottomContent.visibility =
          if (!it.slots.isNullOrEmpty()) View.VISIBLE else View.GONE
      }

      // With no slots or a zero slotMinutes, stepSize keeps its previous value.
      if (!it.slots.isNullOrEmpty() && it.slotMinutes != 0) {
        stepSize = it.minDuration / it.slotMinutes
      }
      bindSlots(it)
    }

    viewModel.rentalPriceData.observe(viewLifecycleOwner) {
      finishWithResult(it)
    }
  }

  /**
   * Writes params back before invoking the callback, so the callback can read the updated
   * dateParams.
   */
  private fun finishWithResult(rentalPrice: RentalPrice?) {
    dialogViewModel.updateDateParams(params)
    onSelectedCallback?.invoke(rentalPrice)
    dismiss()
  }

  private fun bindSlots(availability: TimeAvailability) {
    slots.clear()
    slots.addAll(viewModel.buildSlotItems(availability).toList())

    // Restores a saved range only when it belongs to the day shown. The start is matched on the
    // first slot with that startTime and the end on the last slot with that endTime.
    if (params.date == currentDate) {
      if (params.startTime.isNotEmpty() && params.endTime.isNotEmpty()) {
        val startIndex = availability.slots.indexOfFirst {
          it.startTime == params.startTime
        }
        val endIndex =
          availability.slots.indexOfLast { it.endTime == params.endTime }
        if (startIndex != -1 && endIndex != -1) {
          val timeSelectedSlots = slots.slice(startIndex..endIndex)
          if (allSlotsAvailable(timeSelectedSlots)) {
            for (i in startIndex..endIndex) {
              slots[i].type = SlotStatus.SELECTED
            }
          } else {
            // Nothing is marked in this case, so the updateTimeSummary call below clears params.
            ToastUtils.show(requireContext().getString(R.string.invoice_toast_time_unavailable))
          }
        }
        updateTimeSummary()
      }
    }

    // Hour-long or longer slots use 4 columns, shorter ones 8; the span set in setupRecyclerView
    // is only the initial value.
    val spanCount = if (availability.slotMinutes >= 60) 4 else 8
    gridSpaceItemDecoration.setSpanCount(spanCount)
    (binding.slotList.layoutManager as GridLayoutManager).setSpanCount(spanCount)
    adapter?.notifyDataSetChanged()
  }

  private fun selectRange(start: Int, end: Int, prevIndex: Int, nextIndex: Int) {
    for (i in start..end) {
      slots[i].type = SlotStatus.SELECTED
    }
    // selectedIndex becomes the start of the new block, and suggestRange measures from it.
    selectedIndex = start
    if (availability?.autoSuggest == true) {
      suggestRange(prevIndex, nextIndex)
    }
    adapter?.notifyDataSetChanged()
    updateTimeSummary()
  }

  private fun reloadDate() {
    viewModel.loadAvailability(currentDate.toString())
    // Only drops the anchor here; the availability observer replaces the slot types once the data
    // arrives.
    selectedIndex = -1

    updateDateTitle()
    updateDateArrows()
  }

  // Resets every slot to its original availability.
  private fun clearSelection() {
    // Rebuilt from availability.slots rather than from the current types, so SELECTED and
    // SUGGESTED marks are both removed.
    selectedIndex = -1
    availability?.slots?.forEachIndexed { index, slot ->
      slots[index].type = if (slot.available) SlotStatus.AVAILABLE else SlotStatus.UNAVAILABLE
    }
  }

  /**
   * Checks the available flag, not the type, so already selected or suggested slots still count as
   * free.
   */
  private fun allSlotsAvailable(slotRange: List<TimeSlotItem>) = slotRange.all { it.available }

  private fun markRange(start: Int, end: Int, reverse: Boolean, type: SlotStatus) {
    // Returns with no change when either index is outside the list or stepSize is 0.
    if ((start < 0 || start > slots.size - 1) ||
      (end < 0 || end > slots.size - 1) || stepSize == 0
    ) {
      return
    }

    var newEnd = end
    if (type == SlotStatus.SELECTED) {
      // Make range minute slot step based
      val remainder = (abs(end - start) + 1) % stepSize
      if (remainder != 0) {
        newEnd =
          if (reverse) newEnd - (stepSize - remainder)
          else newEnd + (stepSize - remainder)
      }
    }

    // When rounding runs past the list, the attempt is dropped and a fresh block is chosen around
    // the tapped slot.
    if ((newEnd < 0 || newEnd > slots.size - 1) && type == SlotStatus.SELECTED) {
      clearSelection()
      selectFromSlot(end)
      return
    }

    val range = slots.slice(if (reverse) start downTo newEnd else start..newEnd)
    // Groups of stepSize slots; a trailing partial group is dropped, so only whole blocks are
    // marked.
    val groupedRange = range.windowed(stepSize, stepSize, false)
    var rangeMarked = true
    for (slotRange in groupedRange) {
      if (allSlotsAvailable(slotRange)) {
        for (slot in slotRange) {
          slot.type = type
        }
      } else {
        // A blocked group stops marking. For a selection, everything is reset and restarted from
        // the tapped slot, while a suggestion just stops at the gap.
        if (type == SlotStatus.SELECTED) {
          clearSelection()
          selectFromSlot(end)
          rangeMarked = false
        }
        break
      }
    }

    if (rangeMarked && type == SlotStatus.SELECTED) {
      // After a successful extension the anchor is cleared, so the next tap starts a new
      // selection.
      selectedIndex = -1
      updateTimeSummary()
    }
  }

  private fun selectFromSlot(selectedIndex: Int) {
    clearSelection()
    // Finds the free run around the tap. Example: ten slots, slot 7 unavailable, tap 5, stepSize
    // 3: nextIndex is 5+2-1=6 and prevIndex is 0.
    var nextIndex =
      slots.slice(selectedIndex until slots.size).indexOfFirst { !it.available }
    nextIndex = if (nextIndex == -1) {
      slots.size - 1
    } else {
      selectedIndex + nextIndex - 1
    }
    var prevIndex =
      slots.slice(0..selectedIndex).indexOfLast { !it.available }
    prevIndex = if (prevIndex == -1) 0 else prevIndex + 1

    // Tries a block starting at the tap, then one ending at it, then one ending at the run's end.
    // In the example, 6-5+1=2 is less than 3 but 5-0+1=6, so slots 3..5 are selected.
    if (nextIndex - selectedIndex + 1 >= stepSize) {
      selectRange(selectedIndex, selectedIndex + stepSize - 1, prevIndex, nextIndex)
    } else if (selectedIndex - prevIndex + 1 >= stepSize) {
      selectRange(selectedIndex - stepSize + 1, selectedIndex, prevIndex, nextIndex)
    } else if (nextIndex - prevIndex + 1 >= stepSize) {
      selectRange(nextIndex - stepSize + 1, nextIndex, prevIndex, nextIndex)
    } else {
      // Reached when the free run is shorter than stepSize; nothing stays selected.
      ToastUtils.show(String.format(requireContext().getString(R.string.select_time_selected_not_available), minDurationText))
    }
  }

  private fun toggleSlot(selectedIndex: Int) {
    // Tapping a selected slot clears the whole selection.
    if (slots[selectedIndex].type == SlotStatus.SELECTED) {
      clearSelection()
      adapter?.notifyDataSetChanged()
      updateTimeSummary()
    } else {
      if (availability?.autoSuggest == true) {
        resetSuggested()
      }

      // The parameter shadows the field. this.selectedIndex is the anchor and is never -1 here,
      // because the click handler only calls toggleSlot when an anchor exists.
      if (selectedIndex < this.selectedIndex) {
        // Extends backward from just before the anchor, or forward from the end of the anchor's
        // first block, to the tapped slot.
        markRange(this.selectedIndex - 1, selectedIndex, true, SlotStatus.SELECTED)
      } else {
        markRange(this.selectedIndex + stepSize, selectedIndex, false, SlotStatus.SELECTED)
      }
      adapter?.notifyDataSetChanged()
    }
  }

  private fun setupRecyclerView() {
    val space = dp2Px(requireContext(), 3.0f)
    gridSpaceItemDecoration = GridSpaceItemDecoration(4, space)
    binding.slotList.layoutManager = GridLayoutManager(context, 4)
    binding.slotList.addItemDecoration(gridSpaceItemDecoration)
    adapter = TimeSlotAdapter(slots) {
      // Unavailable slots and an unknown stepSize ignore taps.
      if (!slots[it].available || stepSize == 0) return@TimeSlotAdapter

      if (selectedIndex == -1) {
        selectFromSlot(it)
      } else {
        toggleSlot(it)
      }

      // Reads params after the selection code has run updateTimeSummary, so analytics sees the new
      // range.
      val datetime = if (params.startTime.isNullOrEmpty() || params.endTime.isNullOrEmpty())
        ""
      else
        "${params.startTime}-${params.endTime}"
      var totalTime = TimeUtils.getTotalTime(requireContext(), params.startTime, params.endTime)
      totalTime = totalTime.replace(" ", "")
      Analytics.trackEvent(
        "invdetailtime_click_time",
        mapOf("timevalue" to datetime, "totaltime" to totalTime)
      )
    }
    binding.slotList.adapter = adapter
    binding.emptyView.apply {
      binding.slotList.setEmptyView(this.root)
    }
  }

  private fun resetSuggested() {
    slots.forEach {
      if (it.type == SlotStatus.SUGGESTED) it.type = SlotStatus.AVAILABLE
    }
  }

  private fun suggestRange(prevIndex: Int, nextIndex: Int) {
    // Suggests whole blocks after the first selected block up to the run's end, and before it back
    // to the run's start.
    markRange(selectedIndex + stepSize, nextIndex, false, SlotStatus.SUGGESTED)
    markRange(selectedIndex - 1, prevIndex, true, SlotStatus.SUGGESTED)
  }

  // Syncs params with the selected slots and shows the selected range
  private fun updateTimeSummary() {
    val firstSelectedIndex = slots.indexOfFirst { it.type == SlotStatus.SELECTED }
    val lastSelectedIndex = slots.indexOfLast { it.type == SlotStatus.SELECTED }
    binding.timeGroup.visibility =
      if (firstSelectedIndex == -1) View.INVISIBLE else View.VISIBLE
    if (firstSelectedIndex == -1 || lastSelectedIndex == -1) {
      params.date = null
      params.startTime = ""
      params.endTime = ""
    } else {
      params.date = currentDate
      params.startTime = slots[firstSelectedIndex].startTime
      params.endTime = slots[lastSelectedIndex].endTime
      binding.txtTimeRange.text = String.format(requireContext().getString(R.string.time_divider), params.startTime, params.endTime)
      binding.txtDuration.text = TimeUtils.getTotalTime(requireContext(), params.startTime, params.endTime)
    }
  }

  private fun updateDateTitle() {
    binding.txtDate.text = TimeUtils.formatDate(currentDate, true)
  }

  private fun updateDateArrows() {
    dialogViewModel.calendarData.value?.let {
      // Calendar dates are strings parsed as ISO LocalDate; without calendar data the arrows keep
      // their state.
      var firstDate = it.months.firstOrNull()?.days?.firstOrNull()?.date
      var lastDate = it.months.lastOrNull()?.days?.lastOrNull()?.date
      if (!firstDate.isNullOrEmpty() && !lastDate.isNullOrEmpty()) {
        binding.imgPrevious.setArrowEnabled(currentDate != LocalDate.parse(firstDate))
        binding.imgNext.setArrowEnabled(currentDate != LocalDate.parse(lastDate))
      }
    }
  }

  private fun ImageView.setArrowEnabled(enabled: Boolean) {
    changeDrawableTint(this, drawable, if (enabled) R.color.store_black else R.color.store_gray_2)
    // A disabled view does not fire its click listener, so the user cannot page past the
    // calendar's first or last day.
    isEnabled = enabled
  }

  companion object {
    fun newInstance(): TimePickerDialogFragment {
      return TimePickerDialogFragment()
    }
  }
}
