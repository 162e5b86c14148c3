/*
 * Abstract data-binding holder for the timeSlot layout, exposing its TimeSlotView, label and time
 * text views plus the TimeModel being shown. The static inflate and bind overloads either supply
 * DataBindingUtil's default component or take one explicitly, and all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.timeSlot, which return a
 * concrete subclass that fills these fields.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.model.TimeModel;
import app.resid.LayoutIds;

import com.galvito.widget.time.TimeSlotView;

/**
 * 时段
 */
public abstract class TimeSlotBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Last model handed to the binding; the subclass's setModel writes it and executeBindings
     * reads it.
     */
    public TimeModel mModel;

    @NonNull
    public final TimeSlotView timeSlotView;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
     * binding tracks.
     */
    public TimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TimeSlotView timeSlotView, AppCompatTextView labelView,
                           AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeSlotView = timeSlotView;
        this.labelView = labelView;
        this.timeText = timeText;
    }

    @NonNull
    public static TimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.timeSlot into root, attaching only when attachToRoot
        // is true, and returns the binding created for the inflated view.
        return ViewDataBinding.<TimeSlotBinding>inflateInternal(inflater,
                LayoutIds.timeSlot, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TimeSlotBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        return ViewDataBinding.<TimeSlotBinding>inflateInternal(inflater,
                LayoutIds.timeSlot, null, false, component);
    }

    public static TimeSlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this view belongs to the timeSlot layout.
        return (TimeSlotBinding) ViewDataBinding.bind(component, view, LayoutIds.timeSlot);
    }
}
