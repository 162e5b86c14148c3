/*
 * Holds typed references to the views of one layout: a divider, a container and two text views.
 * The static inflate adds the layout's views straight into the given parent and passes that parent
 * to bind. bind looks up each required child by id in a fixed order and builds the holder, or
 * throws naming the first id it could not find.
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

public final class DividedInfoBinding implements ViewBinding {
  public final View rootView;

  public final View dividerView;

  public final LinearLayout containerLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  public DividedInfoBinding(View rootView, View dividerView, LinearLayout containerLayout,
      AppCompatTextView titleView, AppCompatTextView valueView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DividedInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is mandatory because the two-argument inflate attaches the new views to it, and
    // that parent then becomes the root that bind searches and getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.dividedInfoLayout, parent);
    return bind(parent);
  }

  public static DividedInfoBinding bind(View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the first
    // missing view; for example, a found divider but an absent container reports containerId.
    missingId: {
      id = IdRes.infoDividerId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = IdRes.containerId;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = IdRes.infoTitleId;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = IdRes.valueId;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new DividedInfoBinding(rootView, dividerView, containerLayout, titleView, valueView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
