/*
 * Abstract data-binding class for the calendar_view layout, exposing a RecyclerView, three text
 * views and a WeekView as final fields. It declares no variables. The static inflate and bind
 * overloads pass the calendar_view layout id to ViewDataBinding.inflateInternal or bind and cast
 * the result to this type, using the default binding component unless one is given.
 * WeekCalendarBindingImpl is a concrete subclass that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.calendarview.view.WeekView;

public abstract class CalendarViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final WeekView weekView;

  /**
   * Stores the views in parameter order; the subclass's argument order decides which layout view
   * ends up in which field.
   */
  public CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView dateText, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.weekView = weekView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CalendarViewBinding) inflateInternal(inflater, app.resid.LayoutIds.calendar_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CalendarViewBinding) inflateInternal(inflater, app.resid.LayoutIds.calendar_view, null, false, component);
  }

  public static CalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The calendar_view layout id tells the library which binding to build for the given view.
    return (CalendarViewBinding) bind(component, view, app.resid.LayoutIds.calendar_view);
  }
}
