/*
 * Holds a RelativeLayout root with title and subtitle text views. Unlike the parent-attaching
 * bindings, inflate creates the layout detached, adds it to the parent only when asked, and then
 * binds the new root. The one-argument overload inflates with no parent and no attachment.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.IdRes;
import resources.LayoutIds;

public final class TitleSubtitleBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public TitleSubtitleBinding(RelativeLayout rootView, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleSubtitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.titleSubtitleLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleSubtitleBinding bind(View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title; if both are absent, the error names the
      // subtitle id.
      id = IdRes.subtitleId;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = IdRes.titleId;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException after both children were found.
      return new TitleSubtitleBinding((RelativeLayout) rootView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
