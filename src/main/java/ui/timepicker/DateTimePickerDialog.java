/*
 * Shows a bottom dialog for picking an end time inside a day's window, with the start time fixed
 * and a two-column end spinner. The constructor turns the model's times into two-digit hour and
 * minute strings and builds the hour list once. It then sets up the views, the spinners and the
 * listeners, in that order. getMinuteValues narrows the 60 minute labels for the start and end
 * hours, and the hour listener calls it again on every hour change. selectedHour and
 * selectedMinute are the shared state: the spinners and reset update them, and confirm joins them
 * into "HH:mm" for the callback.
 */
package ui.timepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.appkit.component.datetimepicker.TimeSpinnerView;

import app.databinding.TimeSpinnerDialogBinding;

import app.ui.dialog.AppDialog;

import app.display.ViewUtils;

import java.time.LocalTime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import res.R;

import app.util.DateTimeUtil;
import app.util.DimenUtil;
import app.util.NumberParser;
import app.util.ScreenUtil;

import app.visit2.DateTimeModel;

/**
 * All times are kept as zero-padded strings, so spinner labels can be compared directly with
 * equals and looked up by indexOf.
 */
public final class DateTimePickerDialog extends AppDialog {
    public final Lazy<TimeSpinnerDialogBinding> binding;
    public final Function1<String, Unit> callback;
    public final String startHour;
    public final String startMinute;
    public final String endHour;
    public final String endMinute;
    public final String[] hourValues;
    public final String[] minuteValues;
    /**
     * Holds the current end selection. It starts from the model's selected end time when there is
     * one, otherwise from the end of the window.
     */
    public String selectedHour;
    public String selectedMinute;
    public final DateTimeModel dateTime;

    public DateTimePickerDialog(Context context, DateTimeModel dateTime, Function1<? super String, Unit> callback) {
        super(context, R.style.BottomDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String selected;
        this.dateTime = dateTime;
        this.callback = (Function1<String, Unit>) callback;
        this.binding = LazyKt.lazy(new BindingInflater(context));
        String hour = NumberParser.formatTwoDigits(dateTime.getStartTime().getHour());
        this.startHour = hour;
        String minute = NumberParser.formatTwoDigits(dateTime.getStartTime().getMinute());
        this.startMinute = minute;
        String endHour = NumberParser.formatTwoDigits(dateTime.getEndTime().getHour());
        this.endHour = endHour;
        String endMinute = NumberParser.formatTwoDigits(dateTime.getEndTime().getMinute());
        this.endMinute = endMinute;
        LocalTime selectedEndTime = dateTime.getSelectedEndTime();
        // A null selected end time falls back to the window's end, so the end spinner opens at the
        // latest allowed time.
        selectedHour = selectedEndTime != null && (selected = NumberParser.formatTwoDigits(selectedEndTime.getHour())) != null ? selected : endHour;
        LocalTime selectedEndTime2 = dateTime.getSelectedEndTime();
        selectedMinute = selectedEndTime2 != null && (selected = NumberParser.formatTwoDigits(selectedEndTime2.getMinute())) != null ? selected : endMinute;
        int index = 0;
        String[] hourValues;
        // When start equals end, the window is a single instant, so only that hour is offered.
        if (Intrinsics.areEqual(dateTime.getStartTime(), dateTime.getEndTime())) {
            hourValues = new String[]{NumberParser.formatTwoDigits(dateTime.getStartTime().getHour())};
        } else {
            // Hours run from the first full minute after the start up to the end hour.
            int firstHour = dateTime.getStartTime().plusMinutes(1L).getHour();
            // For example, start 09:59 and end 12:30 give firstHour 10 and hourCount 3, with
            // labels "10", "11", "12". Start 09:30 keeps 09 as the first hour.
            int hourCount = dateTime.getEndTime().getHour() - firstHour + 1;
            hourValues = new String[hourCount];
            for (int i = 0; i < hourCount; i++) {
                hourValues[i] = NumberParser.formatTwoDigits(i + firstHour);
            }
        }
        this.hourValues = hourValues;
        // These are labels "00" to "59". getMinuteValues slices this array by index, so it must be
        // filled before initSpinners runs.
        String[] minuteValues = new String[60];
        for (; index < 60; index++) {
            minuteValues[index] = NumberParser.formatTwoDigits(index);
        }
        this.minuteValues = minuteValues;
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Reading the root inflates the lazy binding. The dialog spans the screen width, wraps its
        // height and sits at the bottom, since gravity 80 is Gravity.BOTTOM.
        AppDialog dialog = setCustomView(root).setWidth(ScreenUtil.getScreenWidth(context)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(80);
        AppCompatTextView tvCancel = getBinding().hintView;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        AppDialog.setNegativeButtonDefault(dialog, tvCancel, null, 2, null);
        // The hour and minute arrays are ready by this point, and initSpinners and the listeners
        // depend on them.
        setupViews();
        initSpinners();
        bindListeners();
    }

    public static final void onCancelClick(DateTimePickerDialog dateTimePickerDialog, View view) {
        Intrinsics.checkNotNullParameter(dateTimePickerDialog, "this$0");
        dateTimePickerDialog.dismiss();
    }

    /**
     * Puts the end spinner back to the window's end and resets the selection to match. The start
     * spinner is left as it is.
     */
    public static final void onResetClick(DateTimePickerDialog dateTimePickerDialog, View view) {
        Intrinsics.checkNotNullParameter(dateTimePickerDialog, "this$0");
        dateTimePickerDialog.getBinding().endTimeSpinner.setHour(dateTimePickerDialog.hourValues, dateTimePickerDialog.endHour);
        dateTimePickerDialog.getBinding().endTimeSpinner.setMinute(dateTimePickerDialog.getMinuteValues(dateTimePickerDialog.endHour), dateTimePickerDialog.endMinute);
        dateTimePickerDialog.selectedHour = dateTimePickerDialog.endHour;
        dateTimePickerDialog.selectedMinute = dateTimePickerDialog.endMinute;
    }

    /**
     * Passes the selection as zero-padded "HH:mm", for example "10:05", and then closes the
     * dialog.
     */
    public static final void onConfirmClick(DateTimePickerDialog dateTimePickerDialog, View view) {
        Intrinsics.checkNotNullParameter(dateTimePickerDialog, "this$0");
        dateTimePickerDialog.callback.invoke(dateTimePickerDialog.selectedHour + ":" + dateTimePickerDialog.selectedMinute);
        dateTimePickerDialog.dismiss();
    }

    /**
     * Every access goes through the lazy, so the binding is created on first use and reused after
     * that.
     */
    public final TimeSpinnerDialogBinding getBinding() {
        return (TimeSpinnerDialogBinding) this.binding.getValue();
    }

    public final void bindListeners() {
        getBinding().hintView.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().summaryView.setOnClickListener(view -> onResetClick(this, view));
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
        // A new hour replaces the minute column with that hour's allowed range and selects its
        // first entry, which keeps the stored minute inside the range. For example, with start
        // 09:30, moving to hour "09" makes the minute "31".
        getBinding().endTimeSpinner.setOnHourValueChangedListener(index -> {
            selectedHour = getBinding().endTimeSpinner.getHourDisplayedValues()[index];
            String[] minuteValues = getMinuteValues(selectedHour);
            TimeSpinnerView timeSpinnerView = getBinding().endTimeSpinner;
            Intrinsics.checkNotNullExpressionValue(timeSpinnerView, "binding.endTimeSpinner");
            timeSpinnerView.setMinute(minuteValues, null);
            selectedMinute = ArraysKt.first(minuteValues);
            return Unit.INSTANCE;
        });
        getBinding().endTimeSpinner.setOnMinuteValueChangedListener(index -> {
            // The index refers to the minute column's current labels, which may be a slice rather
            // than all 60.
            selectedMinute = getBinding().endTimeSpinner.getMinuteDisplayedValues()[index];
            return Unit.INSTANCE;
        });
    }

    /**
     * The start spinner shows a single fixed hour and minute. The end spinner opens at the current
     * selection, with its minutes limited for that hour.
     */
    public final void initSpinners() {
        getBinding().startTimeSpinner.setHour(new String[]{this.startHour}, this.startHour);
        getBinding().startTimeSpinner.setMinute(new String[]{this.startMinute}, this.startMinute);
        getBinding().endTimeSpinner.setHour(this.hourValues, this.selectedHour);
        getBinding().endTimeSpinner.setMinute(getMinuteValues(this.selectedHour), this.selectedMinute);
    }

    /**
     * Sets the two spinner titles from string resources and titles the dialog with the model's
     * date in weekday format. The reset text also gets an enlarged touch area.
     */
    public final void setupViews() {
        AppCompatTextView tvReset = getBinding().summaryView;
        Intrinsics.checkNotNullExpressionValue(tvReset, "binding.tvReset");
        ViewUtils.expandTouchArea(tvReset, 30);
        TimeSpinnerView timeSpinnerView = getBinding().startTimeSpinner;
        String string = getContext().getString(R.string.home_date_picker_start);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.home_date_picker_start)");
        timeSpinnerView.setTitle(string);
        TimeSpinnerView timeSpinnerView2 = getBinding().endTimeSpinner;
        String string2 = getContext().getString(R.string.home_date_picker_end);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.home_date_picker_end)");
        timeSpinnerView2.setTitle(string2);
        getBinding().titleView.setText(DateTimeUtil.INSTANCE.getWeekdayDateFormatter().format(this.dateTime.getDate()));
    }

    // Limits the selectable minutes to the bounds of the start and end hour.
    public final String[] getMinuteValues(String hour) {
        String[] startTimeValues;
        if (Intrinsics.areEqual(hour, this.startHour)) {
            int minuteStart = ArraysKt.indexOf(this.minuteValues, this.startMinute);
            // The start minute itself is skipped, so the end must be at least one minute after the
            // start. The exception is when start and end are equal; then that single minute is
            // kept.
            int minStart = Intrinsics.areEqual(this.startHour, this.endHour) && Intrinsics.areEqual(this.startMinute, this.endMinute) ? minuteStart : minuteStart + 1;
            // If start and end share this hour, the slice runs up to the end minute, otherwise up
            // to "59". For example, start 09:30 and end 09:45 give hour "09" the labels "31" to
            // "45".
            startTimeValues = ArraysKt.sliceArray(this.minuteValues, new IntRange(minStart, Intrinsics.areEqual(this.endHour, hour) ? ArraysKt.indexOf(this.minuteValues, this.endMinute) : this.minuteValues.length - 1));
        } else startTimeValues = Intrinsics.areEqual(hour, this.endHour) ? ArraysKt.sliceArray(this.minuteValues, new IntRange(0, ArraysKt.indexOf(this.minuteValues, this.endMinute))) : this.minuteValues;
        return startTimeValues;
    }
}
