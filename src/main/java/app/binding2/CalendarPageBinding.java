/*
 * Holds references to the calendar page views: a container layout, header and overlay views, a
 * RecyclerView, title and subtitle texts and a WeekView. Unlike the row bindings, inflateInto
 * inflates the layout straight into the given parent and binds the parent itself. rootView is
 * therefore the caller's container, not a layout root. bind then checks the seven children in
 * order and throws on the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.calendarview.view.WeekView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarPageBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed to inflateInto or bind.
   */
  public final View rootView;

  public final LinearLayoutCompat containerLayout;

  public final View headerView;

  public final RecyclerView recyclerView;

  public final View overlayView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final WeekView weekView;

  public CalendarPageBinding(final View rootView,
      final LinearLayoutCompat containerLayout, final View headerView,
      final RecyclerView recyclerView, final View overlayView,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final WeekView weekView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.weekView = weekView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * requireNonNull throws a NullPointerException with the message "parent" for a null parent. The
   * two-argument inflate attaches to a non-null root, which is why bind receives parent and finds
   * the children there.
   */
  public static CalendarPageBinding inflateInto(final LayoutInflater inflater,
      final ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(res.LayoutId.calendarPage, parent);
    return bind(parent);
  }

  /**
   * id tracks the view being looked up, so the message reports the first missing one; rootView
   * needs no cast because the field type is View.
   */
  public static CalendarPageBinding bind(final View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = res.ViewId.containerLayout;
      final LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = res.ViewId.headerView;
      final View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = res.ViewId.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = res.ViewId.overlayView;
      final View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The title and subtitle fields are found under the calendarTitle and calendarSubtitle ids.
      id = res.ViewId.calendarTitle;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = res.ViewId.calendarSubtitle;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = res.ViewId.weekView;
      final WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new CalendarPageBinding(rootView, containerLayout, headerView, recyclerView, overlayView,
          titleText, subtitleText, weekView);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
