/*
 * Holds typed references to the calendar picker layout: a calendar list, a picker panel, start and
 * end TimeSpinnerViews, a guideline, a loading button and four text views. inflate turns
 * LayoutIds.calendarPicker into a view tree and passes its root to bind. bind resolves ten
 * required children in a fixed order and hands them to the constructor. The first missing child
 * stops the lookup and raises an exception naming that id, so a binding returned by bind carries
 * no null view.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvito.appkit.component.calendarlist.CalendarListView;
import com.galvito.appkit.component.datetimepicker.TimeSpinnerView;
import com.galvito.space.widget.ButtonLoadingLayout;

import app.res.IconResources;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarPickerBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final ButtonLoadingLayout button;

  public final CalendarListView calendarList;

  /**
   * A nested ConstraintLayout, separate from rootLayout; it is found by id under the root like the
   * other children.
   */
  public final ConstraintLayout pickerPanel;

  public final TimeSpinnerView startTimeSpinner;

  /**
   * Although a Guideline only positions other views, bind still requires it and throws if it is
   * absent.
   */
  public final Guideline centerGuide;

  public final TimeSpinnerView endTimeSpinner;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView confirmText;

  /**
   * Filled from the view with id IconResources.footerText, not from an id named after cancel; keep
   * the field and that lookup in step when changing the layout.
   */
  public final AppCompatTextView cancelText;

  public CalendarPickerBinding(ConstraintLayout rootLayout, ButtonLoadingLayout button,
      CalendarListView calendarList, ConstraintLayout pickerPanel,
      TimeSpinnerView startTimeSpinner, Guideline centerGuide,
      TimeSpinnerView endTimeSpinner, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView confirmText,
      AppCompatTextView cancelText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.calendarList = calendarList;
    this.pickerPanel = pickerPanel;
    this.startTimeSpinner = startTimeSpinner;
    this.centerGuide = centerGuide;
    this.endTimeSpinner = endTimeSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root by hand when asked; parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.calendarPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to the view that was not found. Example: if
    // endTimeSpinner is missing, the five earlier lookups succeed, id equals
    // IconResources.endTimeSpinner at the break, and the lookups for the four text views never
    // run.
    missingId: {
      id = IconResources.pickerButton;
      ButtonLoadingLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IconResources.calendarList;
      CalendarListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = IconResources.pickerPanel;
      ConstraintLayout pickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (pickerPanel == null) {
        break missingId;
      }

      id = IconResources.startTimeSpinner;
      TimeSpinnerView startTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSpinner == null) {
        break missingId;
      }

      id = IconResources.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = IconResources.endTimeSpinner;
      TimeSpinnerView endTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSpinner == null) {
        break missingId;
      }

      // The title and subtitle ids are the same IconResources constants that ButtonPanelBinding
      // uses; each lookup searches only under this rootView, so the two layouts resolve their own
      // views.
      id = IconResources.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IconResources.subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IconResources.confirmText;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = IconResources.footerText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CalendarPickerBinding((ConstraintLayout) rootView, button, calendarList,
          pickerPanel, startTimeSpinner, centerGuide, endTimeSpinner, titleText, subtitleText,
          confirmText, cancelText);
    }
    // Converts the id into its resource name so the exception names the missing view rather than
    // giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
