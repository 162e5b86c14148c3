/*
 * Keeps a list of bookable time slots and turns taps or a given time label into a contiguous
 * selected run of slots, at least `step` slots long. `selectedRange` holds the run that
 * `selectRange` confirmed, while `SelectionTracker` holds every index currently marked SELECTED,
 * including indices added by later extensions. Taps go through `handleTap` to `ensureMinimumRange`
 * or `extendSelection`, and both write through `setRangeStatus`. `setRangeStatus` keeps the
 * tracker, the per-slot status and the list refresh in step, and fires the callback.
 * `hasSelection` exposes whether a confirmed selection exists.
 */
package booking.timeslot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.analytics.Analytics;
import app.binding4.TimeSlotBinding;
import app.booking.model.CalendarTimeModel;
import app.booking.model.TimeModel;
import app.resid.StringIds;
import app.util.TimeUtils;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import toast.ToastUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import refresh.ListAdapter;

import timeslot.TimeSlotStatus;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TimeSlotAdapter extends ListAdapter<TimeModel> {
    /**
     * Ordered set of selected slot indices: `addRange` skips duplicates and sorts ascending, and
     * `removeRange` keeps that order, so the tail is always the largest index.
     */
    public static final class SelectionTracker {
        public final LinkedList<Integer> selectedIndices = new LinkedList<>();

        public final void addRange(IntRange range) {
            Intrinsics.checkNotNullParameter(range, "range");
            for (int i = range.getStart(); i <= range.getEndInclusive(); i++) {
                if (!selectedIndices.contains(i)) {
                    selectedIndices.add(i);
                }
            }
            CollectionsKt.sort(selectedIndices);
        }

        public final void removeRange(IntRange range) {
            Intrinsics.checkNotNullParameter(range, "range");
            for (int i = range.getStart(); i <= range.getEndInclusive(); i++) {
                selectedIndices.remove(Integer.valueOf(i));
            }
        }

        public final void clearAll() {
            selectedIndices.clear();
        }

        public final boolean isNothingSelected() {
            return selectedIndices.isEmpty();
        }

        /**
         * Returns the largest selected index, or null when empty; callers treat it as the upper
         * end of the selection.
         */
        public final Integer getFirstIndex() {
            return CollectionsKt.maxOrNull(selectedIndices);
        }

        /**
         * Returns the smallest selected index, or null when empty.
         */
        public final Integer getLastIndex() {
            return CollectionsKt.minOrNull(selectedIndices);
        }

        /**
         * True only for the greatest tracked index, since the list stays sorted ascending.
         */
        public final boolean isLastSelected(int index) {
            return selectedIndices.contains(index) && index == selectedIndices.getLast();
        }

        /**
         * Mean of the tracked indices; callers truncate it to an int, so 4..7 gives 5.5 and the
         * anchor becomes 5.
         */
        public final double averageIndex() {
            List<Integer> list = selectedIndices;
            return CollectionsKt.averageOfInt(list);
        }
    }
    public final Context context;
    public final List<TimeModel> slots;
    /**
     * Invoked after every manual status change, once per `setRangeStatus` call.
     */
    public final Function0<Unit> onSelectionChanged;
    public final SelectionTracker selectionTracker = new SelectionTracker();
    /**
     * -1..-1 means no confirmed selection; `clearSelection` and `handleTap` check the start for
     * -1.
     */
    public IntRange selectedRange = new IntRange(-1, -1);
    /**
     * Set to true only by `selectRange`, so a true value implies `selectedRange` holds real
     * indices.
     */
    public final MutableLiveData<Boolean> hasSelection = new MutableLiveData<>();
    /**
     * Minimum number of slots in a selection; while it is zero, taps never select anything.
     */
    public  int step;

    /**
     * Inserted into the minimum-length message shown to the user.
     */
    public String unit = "";
    public TimeSlotAdapter(Context context, List<TimeModel> data, Function0<Unit> onSelectionChanged) {
        super(data, StartValueMapper.INSTANCE,EndValueMapper.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "dataList");
        Intrinsics.checkNotNullParameter(onSelectionChanged, "callback");
        this.context = context;
        this.slots = data;
        this.onSelectionChanged = onSelectionChanged;
    }

    // Applies the default arguments whose bits are set in the mask.
    public static void selectByLabelDefault(TimeSlotAdapter timeSlotAdapter, boolean z, String str, boolean z2, int i, Object obj){
        // Bit 2 replaces the label with null and bit 4 forces a manual selection; `obj` is
        // ignored.
        timeSlotAdapter.selectByLabel(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? true : z2);
    }

    /**
     * Selects `step` slots starting at the slot that contains `label`, or clears the selection
     * when `enabled` is false.
     */
    public final void selectByLabel(boolean enabled, String label, boolean isManualSelection) {
        if (enabled) {
            int index = -1;
            int i = 0;
            // Finds the first slot for which `isStartBeforeEnd(label, endTime)` holds; if none
            // matches, `index` stays -1 and the error path runs.
            for (TimeModel timeModel : slots) {
                int i2 = i + 1;
                if (TimeUtils.INSTANCE.isStartBeforeEnd(label,timeModel.getEndTime())) {
                    index = i;
                    break;
                } else {
                    i = i2;
                }
            }
            if (index >= 0 && index < slots.size()) {
                int endIndex;
                // A label on a slot boundary needs exactly `step` slots; a label inside a slot
                // needs one more. With step 4 and index 3, that gives 3..6 or 3..7.
                if (Intrinsics.areEqual(slots.get(index).getStartTime(), label)) {
                    endIndex = step + index - 1;
                } else {
                    endIndex = step + index;
                }
                if (endIndex >= 0 && endIndex < slots.size()) {
                    boolean canSelect = true;
                    // Every slot in the run must be available or flagged useNow; a single miss
                    // makes the whole run fail.
                    for (final TimeModel timeModel : CollectionsKt.slice(slots, new IntRange(index, endIndex))) {
                        canSelect = (timeModel.isAvailable() || timeModel.isUseNow()) ? canSelect : false;
                    }
                    if (canSelect) {
                        // Drops tap-built indices so that the tracker holds only the new run.
                        clearPending();
                        selectRange(index, endIndex, isManualSelection);
                        return;
                    }
                }
            }
            showError();
            return;
        }
        clearSelection();
    }

    /**
     * Toasts and reports no selection, but leaves slot statuses untouched.
     */
    public final void showError() {
        ToastUtil.INSTANCE.show(context.getString(StringIds.error_booking_not_available_after_12pm));
        hasSelection.setValue(false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The listener captures `position` at bind time and routes taps through `onSlotClick` to
        // `handleTap`.
        super.onBindViewHolder(holder, position);
        ((TimeSlotBinding) holder.binding).timeSlotView.setOnClickListener(view -> onSlotClick(this, position, view));
    }

    public static final void onSlotClick(TimeSlotAdapter this$0, int position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleTap(position);
    }

    public final void handleTap(int index) {
        // Tapping the confirmed start, or the confirmed end while it is also the greatest tracked
        // index, cancels the selection.
        if (selectedRange.getStart() != -1 && (index == selectedRange.getStart() || (selectionTracker.isLastSelected(index) && index == selectedRange.getEndInclusive()))) {
            clearSelection();
        } else if (slots.get(index).isAvailable() && step != 0) {
            if (selectionTracker.isNothingSelected()) {
                ensureMinimumRange(index);
            } else {
                extendSelection(index);
            }
        }
    }

    /**
     * Grows the tracked selection toward `newIndex` in multiples of `step`, or restarts it.
     */
    public final void extendSelection(int newIndex) {
        Integer firstIndex = selectionTracker.getFirstIndex();
        int lastSelectedIndex = firstIndex != null ? firstIndex.intValue() : 0;
        Integer lastIndex = selectionTracker.getLastIndex();
        int firstSelectedIndex = lastIndex != null ? lastIndex.intValue() : 0;
        double averageSelectedIndex = selectionTracker.averageIndex();
        // Span of the tracked run; it is reduced by one while a confirmed selection exists.
        int preSelectedIndex = (lastSelectedIndex - firstSelectedIndex) + 1;
        if (Intrinsics.areEqual(hasSelection.getValue(), true)) {
            int i = preSelectedIndex - 1;
            preSelectedIndex = i;
        }
        // A tap inside the run, or a run already longer than `step`, restarts the selection. With
        // step 4, the first run 4..7 has span 4 and may extend once; after that, the next tap
        // restarts.
        if ((newIndex <= lastSelectedIndex && newIndex >= firstSelectedIndex) || preSelectedIndex > step) {
            if(Intrinsics.areEqual(hasSelection.getValue(),true))
                resetSelection();
            // Marks the old run AVAILABLE and removes it from the tracker. A tap on its lowest
            // index only clears it.
            setRangeStatusDefault(this,new IntRange(firstSelectedIndex, lastSelectedIndex), TimeSlotStatus.AVAILABLE, false, 4, null);
            if (newIndex != firstSelectedIndex) {
                ensureMinimumRange(newIndex);
                return;
            }
            return;
        }
        if (newIndex > lastSelectedIndex) {
            int newEnd = alignToStep(newIndex - lastSelectedIndex, Integer.valueOf(lastSelectedIndex), null);
            // The extension is dropped if any unavailable slot lies between the run and the new
            // end.
            if (findNextUnavailable(lastSelectedIndex + 1) <= newEnd) {
                return;
            }
            // Anchored at the truncated mean, so already tracked indices are re-added without
            // duplicates. Example: run 4..7 and a tap at 12 give difference 5, rounded to 4, so
            // 5..11 is selected.
            setRangeStatusDefault(this,new IntRange((int) averageSelectedIndex, newEnd), null, false, 6, null);
            return;
        }
        if (newIndex < firstSelectedIndex) {
            int newStart = alignToStep(firstSelectedIndex - newIndex, null, Integer.valueOf(firstSelectedIndex));
            // Mirror check on the lower side; for a run starting at 0, the slice 0..-1 is empty
            // and yields -1.
            if (findLastUnavailableBefore(firstSelectedIndex - 1) >= newStart) {
                return;
            }
            setRangeStatusDefault(this,new IntRange(newStart, (int) averageSelectedIndex), null, false, 6, null);
        }
    }

    /**
     * Moves `difference` slots from whichever anchor is non-null. A difference that is not a whole
     * multiple of `step` is rounded down to one, after an analytics event and a toast. Example:
     * step 4, difference 5, start 7 returns 11; a difference of 3 returns the anchor itself.
     * `step` must be non-zero, which `handleTap` ensures before any call reaches here.
     */
    public final int alignToStep(int difference, Integer startIndex, Integer endIndex) {
        int startValue = startIndex != null ? startIndex + difference : endIndex != null ? endIndex - difference : 0;
        if (difference < step || difference % step != 0) {
            String error = context.getString(StringIds.message_booking_the_least_time, unit);
            Intrinsics.checkNotNullExpressionValue(error, "context.getString(\n     \u2026    minHour\n            )");
            Analytics.trackEvent("invdetailtime_click_error", MapsKt.mapOf(TuplesKt.to("error_code", error)));
            ToastUtil.INSTANCE.show(error);
            if (startIndex != null) {
                return startIndex + (step * (difference / step));
            }
            Intrinsics.checkNotNull(endIndex);
            return endIndex - (step * (difference / step));
        }
        return startValue;
    }

    /**
     * Places `step` slots at `index` if they fit before the next unavailable slot; otherwise it
     * shifts them back to end just before it. Example: step 4, index 6, unavailable at 2 and 8
     * gives 4..7. If neither placement fits, it shows the minimum-length toast.
     */
    public final void ensureMinimumRange(int index) {
        int prevUnavailable = findLastUnavailableBefore(index);
        int nextUnavailable = findNextUnavailable(index);
        if (index + step  - 1 < nextUnavailable) {
            setRangeStatusDefault(this,new IntRange(index, index + step - 1), null, false, 6, null);
        }  else if (nextUnavailable - step  > prevUnavailable) {
            setRangeStatusDefault(this,new IntRange(nextUnavailable - step , nextUnavailable - 1), null, false, 6, null);
        }  else {
            ToastUtil toastUtil = ToastUtil.INSTANCE;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = context.getString(StringIds.message_booking_the_least_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…e_booking_the_least_time)");
            String format = String.format(string, Arrays.copyOf(new Object[]{unit}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            toastUtil.show(format);
        }
    }

    /**
     * Returns the index of the first slot at or after `startIndex` that is not available, or
     * `slots.size()` if there is none, including when `startIndex` is past the end.
     */
    public final int findNextUnavailable(int startIndex) {
        List<TimeModel> list = slots;
        Iterable remaining = CollectionsKt.slice(list, RangesKt.until(startIndex , list.size()));
        int index = 0;
        Iterator iterator = remaining.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object item = iterator.next();
            TimeModel it = (TimeModel) item;
            if (!(it.isAvailable() )) {
                break;
            }
            index++;
        }
        return index == -1 ? slots.size() : startIndex + index;
    }

    /**
     * Scans 0..endIndex backwards for a slot that is not available, returning -1 if there is none
     * or if the range is empty.
     */
    public final int findLastUnavailableBefore(int endIndex) {
        List<TimeModel> list = CollectionsKt.slice(slots, new IntRange(0, endIndex));
        ListIterator iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            Object item = iterator.previous();
            TimeModel it = (TimeModel) item;
            if (!(it.isAvailable() )) {
                // After `previous()`, `nextIndex()` is the position of the element just returned,
                // which is also its index in `slots`.
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    /**
     * Reports no selection first, so the flag is false even when nothing was confirmed.
     */
    public final void clearSelection() {
        hasSelection.setValue(false);
        if (selectedRange.getStart() == -1) {
            return;
        }
        slots.get(selectedRange.getStart()).setShowNow(false);
        // The start slot returns to its real availability, because `selectByLabel` may have
        // selected a useNow slot there. Each of the two calls refreshes the list and fires the
        // callback.
        setRangeStatusDefault(this,new IntRange(selectedRange.getStart() , selectedRange.getStart() ), slots.get(selectedRange.getStart() ).isAvailable() ? TimeSlotStatus.AVAILABLE : TimeSlotStatus.UNAVAILABLE, false, 4, null);
        setRangeStatusDefault(this,new IntRange(selectedRange.getStart() + 1, selectedRange.getEndInclusive()), TimeSlotStatus.AVAILABLE, false, 4, null);
        selectedRange = new IntRange(-1, -1);
    }

    /**
     * Empties only the tracker; slot statuses and `selectedRange` are unchanged.
     */
    public final void clearPending() {
         selectionTracker.clearAll();
    }

    /**
     * Reads `selectedRange.getStart()`, so it needs a confirmed selection; `extendSelection` calls
     * it only while `hasSelection` is true.
     */
    public final void resetSelection() {
        Iterator<TimeModel> it = slots.iterator();
        while (it.hasNext()) {
            it.next().setUseNow(false);
        }
        hasSelection.setValue(false);
        slots.get(selectedRange.getStart()).setShowNow(false);
        slots.get(selectedRange.getStart() ).setTimeSlotStatus(TimeSlotStatus.UNAVAILABLE);
    }

    public final MutableLiveData<Boolean> getHasSelection() {
        return hasSelection;
    }

    /**
     * Records the confirmed range and marks its first slot with showNow. The list is refreshed
     * only for manual selections.
     */
    public final void selectRange(int startIndex, int endIndex, boolean isManualSelection) {
        slots.get(startIndex).setShowNow(true);
        selectedRange = new IntRange(startIndex, endIndex);
        setRangeStatus(new IntRange(startIndex, endIndex), TimeSlotStatus.SELECTED, isManualSelection);
        hasSelection.setValue(true);
    }

    // Applies the default arguments whose bits are set in the mask.
    public static void setRangeStatusDefault(TimeSlotAdapter timeSlotAdapter, IntRange indexRange, TimeSlotStatus timeSlotStatus, boolean z, int i, Object obj){
         // Mask 6 means SELECTED and manual; mask 4 keeps the given status and forces manual.
         timeSlotAdapter.setRangeStatus(indexRange, (i & 2) != 0 ? TimeSlotStatus.SELECTED : timeSlotStatus, (i & 4) != 0 ? true : z);
    }
    /**
     * SELECTED adds the indices to the tracker, and any other status removes them. Each slot in
     * the range then receives the status.
     */
    public final void setRangeStatus(IntRange indexRange , TimeSlotStatus timeSlotStatus , boolean isManualSelection) {
        Intrinsics.checkNotNullParameter(indexRange, "range");
        Intrinsics.checkNotNullParameter(timeSlotStatus, "status");
        if (timeSlotStatus == TimeSlotStatus.SELECTED) {
            selectionTracker.addRange(indexRange);
        } else {
            selectionTracker.removeRange(indexRange);
        }
        int i2 = indexRange.getStart() ;
        int end = indexRange.getEndInclusive() ;
        if (i2 <= end) {
            while (true) {
                slots.get(i2 ).setTimeSlotStatus(timeSlotStatus);
                if (i2 == end) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        // Non-manual calls change the data without notifying the list or the callback, so the
        // caller must refresh.
        if (isManualSelection) {
            notifyItemRangeChanged(indexRange.getStart() , (indexRange.getEndInclusive()  - indexRange.getStart())  + 1);
            onSelectionChanged.invoke();
        }
    }

    public final IntRange getSelectedRange() {
        return selectedRange;
    }

    /**
     * Zero disables tap selection in `handleTap`.
     */
    public final void setStep(int step) {
        this.step = step;
    }

    public final void setUnit(String unit) {
        Intrinsics.checkNotNullParameter(unit, "<set-?>");
        this.unit = unit;
    }
    /**
     * Copies availability by position from `calendarTimes` into `slots`, which must be at least as
     * long, and clears showNow. The tracker and `selectedRange` are left untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateSlots(List<CalendarTimeModel> calendarTimes) {
        if (calendarTimes != null) {
            int i = 0;
            Iterator<CalendarTimeModel> it = calendarTimes.iterator();
            while (it.hasNext()) {
                CalendarTimeModel t = it.next();
                int i2 = i + 1;
                // Guard against the index counter wrapping past `Integer.MAX_VALUE`.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                slots.get(i).setShowNow(false);
                slots.get(i).setTimeSlotStatus(t.isAvailable() ? TimeSlotStatus.AVAILABLE : TimeSlotStatus.UNAVAILABLE);
                i = i2;
            }
        }
        // Runs even for null input, so the list always redraws.
        notifyDataSetChanged();
    }

}
