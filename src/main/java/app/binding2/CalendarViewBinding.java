/*
 * Wraps an inflated layout whose root is a calendar view so callers get typed access to it. The
 * inflate methods build the view from the layout id and hand it to bind, which casts the root and
 * stores it in both fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvito.widget.calendarview.view.CalendarView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class CalendarViewBinding implements ViewBinding {

    public final CalendarView rootView;

    /**
     * When built through bind, this holds the same object as rootView.
     */
    public final CalendarView calendarView;

    public CalendarViewBinding(CalendarView rootView, CalendarView calendarview) {
        this.rootView = rootView;
        this.calendarView = calendarview;
    }

    public CalendarView getRootView() {
        return rootView;
    }

    @Override
    public CalendarView getRoot() {
        return rootView;
    }

    public static CalendarViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the view is added to the parent at most once, by the step
        // below.
        View root = inflater.inflate(res.LayoutId.calendarView, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return CalendarViewBinding.bind(root);
    }

    /**
     * A null view fails with a NullPointerException naming rootView, and a root of any other type
     * fails the cast with ClassCastException.
     */
    public static CalendarViewBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root view is the calendar itself
        CalendarView calendarview = (CalendarView) rootView;

        return new CalendarViewBinding(calendarview, calendarview);
    }
}
