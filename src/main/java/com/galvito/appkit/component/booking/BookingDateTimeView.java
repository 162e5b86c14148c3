/*
 * A booking row that inflates a view binding holding date, time and duration text views. It shows
 * select-date or select-time placeholders for blank values and exposes click hooks for the date
 * and time. The constructor reads an optional textColor attribute and applies it to the date and
 * time text only.
 */
package com.galvito.appkit.component.booking;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.galvito.appkit.R;
import com.galvito.appkit.databinding.ViewBookingDateTimeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingDateTimeView extends ConstraintLayout {

    public final ViewBookingDateTimeBinding binding;

    public static final void invokeDateClick(Function0 aVar, View view) {
        aVar.invoke();
    }

    public static final void invokeTimeClick(Function0 aVar, View view) {
        aVar.invoke();
    }

    public final void setDate(String str) {
        // For example, null or "" shows the booking_select_date string, while "12 May" is shown as
        // given.
        this.binding.tvDate.setText((str == null || str.length() == 0) ? getContext().getString(R.string.booking_select_date) : str);
    }

    public final void setDuration(String str) {
        // Unlike date and time, a blank duration shows nothing rather than a placeholder.
        this.binding.tvDuration.setText((str == null || str.length() == 0) ? "" : str);
    }

    public final void setTime(String str) {
        this.binding.tvTime.setText((str == null || str.length() == 0) ? getContext().getString(R.string.booking_select_time) : str);
    }

    public final void setOnDateClickListener(Function0<Unit> aVar) {
        // Each call replaces the date view's earlier listener.
        this.binding.tvDate.setOnClickListener(view -> invokeDateClick(aVar, view));
    }

    public final void setOnTimeClickListener(Function0<Unit> aVar) {
        this.binding.tvTime.setOnClickListener(view -> invokeTimeClick(aVar, view));
    }

    public BookingDateTimeView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr to 0; bit 2 is clear, so attributeSet passes through
        // unchanged.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public BookingDateTimeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Passing this as the parent attaches the inflated layout to this view.
        ViewBookingDateTimeBinding viewBinding = ViewBookingDateTimeBinding.inflate(LayoutInflater.from(context), this);
        this.binding = viewBinding;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BookingDateTimeView);
        // Falls back to the booking_date_time_text color when the attribute is absent.
        int color = obtainStyledAttributes.getColor(R.styleable.BookingDateTimeView_textColor, ContextCompat.getColor(context, R.color.booking_date_time_text));
        obtainStyledAttributes.recycle();
        // The duration view keeps the color set by its layout.
        this.binding.tvDate.setTextColor(color);
        this.binding.tvTime.setTextColor(color);
    }

    // Kotlin default-arguments constructor: bits of i2 mark the arguments left at their defaults
    public BookingDateTimeView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
