/*
 * Wraps a row layout of a container plus title and value text views in a holder of typed fields.
 * inflate attaches the layout's views to the required parent and binds that parent, so getRoot
 * returns the parent itself. bind resolves the three children in the order container, title,
 * value.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.IdRes;
import resources.LayoutIds;

import java.util.Objects;

public final class InfoRowBinding implements ViewBinding {
  public final View rootView;

  public final LinearLayout containerLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  public InfoRowBinding(View rootView, LinearLayout containerLayout,
      AppCompatTextView titleView, AppCompatTextView valueView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked first because the views are attached directly to parent, and the parent is then
    // bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.infoRowLayout, parent);
    return bind(parent);
  }

  public static InfoRowBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the value left after a break identifies
    // exactly which child failed.
    missingId: {
      id = IdRes.rowContainerId;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = IdRes.rowTitleId;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = IdRes.rowValueId;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new InfoRowBinding(rootView, containerLayout, titleView, valueView);
    }
    // Reached only by a break, with id naming the first child not found; the resource name
    // replaces the raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
