/*
 * Holds direct references to the container layout and label of the header layout so callers skip
 * repeated lookups. inflate adds the layout's views straight into a required parent and then binds
 * that parent, so the parent itself becomes the root; bind alone can also attach to an existing
 * hierarchy and fails with the resource name of the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class HeaderLinearBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public final LinearLayout containerLayout;

  public final AppCompatTextView labelView;

  public HeaderLinearBinding(View rootView, LinearLayout containerLayout,
      AppCompatTextView labelView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HeaderLinearBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views are added to it directly and it then serves
    // as the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.headerLinear, parent);
    return bind(parent);
  }

  public static HeaderLinearBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out leaves it pointing at the missing
    // view for the message below.
    missingId: {
      id = ViewIds.container;
      LinearLayout containerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.label;
      AppCompatTextView labelView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new HeaderLinearBinding(rootView, containerLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
