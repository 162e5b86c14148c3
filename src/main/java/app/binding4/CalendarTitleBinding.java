/*
 * Abstract data-binding class for the calendar_title layout, exposing its title and subtitle text
 * views and a Rate view model that subclasses apply through setViewModel. The static inflate and
 * bind overloads pass the calendar_title layout id to ViewDataBinding.inflateInternal or bind and
 * cast the result to this type. They use the default binding component unless one is passed in.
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

import app.booking.model.Rate;

public abstract class CalendarTitleBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Last Rate handed to setViewModel, read by the subclass when bindings run; null until set.
   */
  public Rate mViewModel;

  public CalendarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable Rate viewModel);

  @NonNull
  public static CalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CalendarTitleBinding) inflateInternal(inflater, app.resid.LayoutIds.calendar_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CalendarTitleBinding) inflateInternal(inflater, app.resid.LayoutIds.calendar_title, null, false, component);
  }

  public static CalendarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes calendar_title as the layout id so the library builds the binding for that layout
    // from the given view.
    return (CalendarTitleBinding) bind(component, view, app.resid.LayoutIds.calendar_title);
  }
}
