package com.galvito.widget.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import timeslot.TimeSlotStatus;

/** One slot of the booking time grid, coloured by its status: free, chosen, suggested or taken (not enabled). */
public final class TimeSlotView extends View {
    public TimeSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setStatus(TimeSlotStatus status) {
        TimeSlotStatus shown = status == null ? TimeSlotStatus.UNAVAILABLE : status;
        setEnabled(shown != TimeSlotStatus.UNAVAILABLE);
        setSelected(shown == TimeSlotStatus.SELECTED);
        int color;
        switch (shown) {
            case SELECTED: color = R.color.time_slot_selected; break;
            case SUGGESTED: color = R.color.time_slot_suggested; break;
            case UNAVAILABLE: color = R.color.time_slot_unavailable; break;
            default: color = R.color.time_slot_available;
        }
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }
}
