/*
 * Binds the time spinner dialog layout, whose root must be a ConstraintLayout, to fields for its
 * start and end time spinners, their labels, title, hint, summary, divider, centre guideline and
 * confirm button. inflate creates the view unattached, optionally adds it to a parent, and passes
 * it to bind, which looks up each child in a fixed order and throws with the resource name of the
 * first one missing. Callers read the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.datetimepicker.TimeSpinnerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class TimeSpinnerDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return that type without a cast at the call site.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final View divider;

  public final TimeSpinnerView endTimeSpinner;

  public final Guideline centerGuideline;

  public final TimeSpinnerView startTimeSpinner;

  public final AppCompatTextView endLabelView;

  public final AppCompatTextView hintView;

  public final AppCompatTextView startLabelView;

  public final AppCompatTextView summaryView;

  public final AppCompatTextView titleView;

  public TimeSpinnerDialogBinding(ConstraintLayout rootView,
      MaterialButton confirmButton, View divider,
      TimeSpinnerView endTimeSpinner, Guideline centerGuideline,
      TimeSpinnerView startTimeSpinner, AppCompatTextView endLabelView,
      AppCompatTextView hintView, AppCompatTextView startLabelView,
      AppCompatTextView summaryView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.endTimeSpinner = endTimeSpinner;
    this.centerGuideline = centerGuideline;
    this.startTimeSpinner = startTimeSpinner;
    this.endLabelView = endLabelView;
    this.hintView = hintView;
    this.startLabelView = startLabelView;
    this.summaryView = summaryView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TimeSpinnerDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is detached and its own layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static TimeSpinnerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent supply layout parameters while
    // attachment stays optional; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.timeSpinnerDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimeSpinnerDialogBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was absent, e.g.
    // a missing hint reports the hint id even if the summary and title are also absent.
    missingId: {
      id = ViewIds.confirmButton;
      MaterialButton confirmButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.endTimeSpinner;
      TimeSpinnerView endTimeSpinner = (TimeSpinnerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (endTimeSpinner == null) {
        break missingId;
      }

      id = ViewIds.centerGuideline;
      // The guideline is looked up like any other child, so a layout without it fails even though
      // it draws nothing.
      Guideline centerGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = ViewIds.startTimeSpinner;
      TimeSpinnerView startTimeSpinner = (TimeSpinnerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startTimeSpinner == null) {
        break missingId;
      }

      id = ViewIds.endLabel;
      AppCompatTextView endLabelView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (endLabelView == null) {
        break missingId;
      }

      id = ViewIds.hint;
      AppCompatTextView hintView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ViewIds.startLabel;
      AppCompatTextView startLabelView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startLabelView == null) {
        break missingId;
      }

      id = ViewIds.summary;
      AppCompatTextView summaryView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new TimeSpinnerDialogBinding((ConstraintLayout) rootView, confirmButton, divider,
          endTimeSpinner, centerGuideline, startTimeSpinner, endLabelView, hintView, startLabelView,
          summaryView, titleView);
    }
    // getResourceName gives the id's full resource name, so the exception points at the layout
    // entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
